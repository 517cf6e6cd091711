/*
 * Shows two bulleted lines in a TextView, and turns a drawable resource into a Bitmap before doing
 * so.
 */
package com.cylazo.Activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.cylazo.R;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import androidx.appcompat.app.AppCompatActivity;


public class MainActivity3 extends AppCompatActivity {
    public TextView bulletView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        bulletView = findViewById(R.id.textView159);
        int bulletRadius = 5;
        int gap = 50;

        Bitmap bitmap;
        Drawable drawable = this.getDrawable( R.drawable.profileimg);
        // A BitmapDrawable that already holds a bitmap is used as is; any other drawable is drawn
        // into a new bitmap.
        if(drawable instanceof BitmapDrawable && ((BitmapDrawable)drawable).getBitmap() != null){
            bitmap = ((BitmapDrawable)drawable).getBitmap();
        } else {
            // Drawables with no intrinsic size, such as a plain color, report -1. createBitmap
            // throws on sizes of zero or less, so a 1x1 bitmap is used instead.
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap);
            // A drawable draws into its bounds, which start empty, so they must cover the canvas
            // before draw is called.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        // Each line is its own paragraph with a bullet of radius bulletRadius, in the text color,
        // and gap pixels between the bullet and the text.
        SpannableStringBuilder bulletText = new SpannableStringBuilder();
        BulletSpan bullet1 = new BulletSpan(gap, bulletView.getCurrentTextColor(), bulletRadius);
        // This append form spans only the newly appended text with bullet1.
        bulletText.append("Bullet One", bullet1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // BulletSpan is a paragraph span, so this newline ends the first bullet's paragraph before
        // the second one starts.
        bulletText.append("\n");
        BulletSpan bullet2 = new BulletSpan(gap, bulletView.getCurrentTextColor(), bulletRadius);
        bulletText.append("Bullet Two", bullet2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        bulletText.append("\n");

        // assign the built text to the desired TextView
        bulletView.setText(bulletText);
    }
}
