package app.createcv.dialogs;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.TextView;

import app.pdf.TemplateRegistry;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Observes the picked profile photo Uri. A null Uri hides the picture and offers an upload. Any
 * other value loads the image and offers a change.
 */
public final class ProfilePhotoObserver<T> implements k.q.r_2 {
    public final MainFragment fragment;

    public ProfilePhotoObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void a(Object value) {
        Uri uri = (Uri) value;
        if (uri != null) {
            // Only a non-null Uri is recorded, so a null one leaves the previous string in
            // TemplateRegistry.
            TemplateRegistry.companion.setLanguage(uri.toString());
        }
        int staticFlag = MainFragment.STATIC_FLAG;
        if (uri == null) {
            CircleImageView circleImageView = (CircleImageView) this.fragment._$_findCachedViewById(R.id.ivProfilePic);
            // 8 is View.GONE, so the empty picture takes no layout space.
            circleImageView.setVisibility(8);
            TextView textView = (TextView) this.fragment._$_findCachedViewById(R.id.txtPhotoUpload);
            textView.setText("Upload the photo");
            return;
        }
        CircleImageView circleImageView2 = (CircleImageView) this.fragment._$_findCachedViewById(R.id.ivProfilePic);
        // 0 is View.VISIBLE, and it is set before the image load starts.
        circleImageView2.setVisibility(0);
        // Load the picked photo into the profile picture view
        d.e.a.h requestManager = d.e.a.b.d((CircleImageView) this.fragment._$_findCachedViewById(R.id.ivProfilePic));
        d.e.a.g_2 request = new d.e.a.g_2(requestManager.f, requestManager, Drawable.class, requestManager.g);
        request.K = uri;
        request.N = true;
        request.s((CircleImageView) this.fragment._$_findCachedViewById(R.id.ivProfilePic));
        TextView textView2 = (TextView) this.fragment._$_findCachedViewById(R.id.txtPhotoUpload);
        textView2.setText("Change the photo");
    }
}
