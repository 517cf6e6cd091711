package com.cylazo.Activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.cylazo.R;

import k.b.c.h;

public class MainActivity3 extends h {
    public TextView bulletView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        bulletView = (TextView)this.findViewById(R.id.textView159);
        int bulletRadius = 5;
        int gap = 50;

        Object bitmap;
        bitmap = k.i.c.a.a;
        Drawable drawable = this.getDrawable( R.drawable.profileimg);
        Drawable sourceDrawable = drawable;
        // The drawable becomes a Bitmap: a BitmapDrawable's own bitmap is reused, and anything
        // else is drawn onto a new one.
        if(drawable instanceof BitmapDrawable && ((BitmapDrawable)drawable).getBitmap() != null){
            bitmap = ((BitmapDrawable)drawable).getBitmap();
        } else {
            // Drawables with no intrinsic size, such as a plain color, get a 1×1 bitmap because
            // createBitmap rejects zero or negative dimensions.
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(sourceDrawable.getIntrinsicWidth(), sourceDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas((Bitmap)bitmap);
            sourceDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            sourceDrawable.draw(canvas);
        }

        d.g.a.a.b bulletTextBuilder = new d.g.a.a.b();
        d.g.a.a.a bullet1 = new d.g.a.a.a();
        bullet1.a.add(new d.g.a.b.a(new d.g.a.b.a.a_2( bulletRadius, gap)));
        bulletTextBuilder.a("Bullet One", bullet1);
        d.g.a.a.a bullet2 = new d.g.a.a.a();
        bullet2.a.add(new d.g.a.b.a(new d.g.a.b.a.a_2( bulletRadius, gap)));
        bulletTextBuilder.a("Bullet Two", bullet2);
        bulletTextBuilder.a_4.append("\n");

        // attempt to close all started levels off gracefully
        while (!bulletTextBuilder.b.isEmpty()) {
            // Levels are closed last-opened first, so the stack is empty before the text is shown.
            bulletTextBuilder.b(bulletTextBuilder.b.removeLast());
        }

        // assign the built text to the desired TextView
        bulletView.setText(bulletTextBuilder.a_4);
    }
}
