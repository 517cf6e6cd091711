package app.createcv.dialogs;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.pdf.TemplateRegistry;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.lifecycle.Observer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Observes the picked profile photo Uri. A null Uri hides the picture and offers an upload. Any
 * other value loads the image and offers a change.
 */
public final class ProfilePhotoObserver implements Observer {
    public final MainFragment fragment;

    public ProfilePhotoObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object value) {
        Uri uri = (Uri) value;
        if (uri != null) {
            // Only a non-null Uri is recorded, so a null one leaves the previous string in
            // TemplateRegistry.
            TemplateRegistry.Companion.setPhotoUri(uri.toString());
        }
        if (uri == null) {
            CircleImageView circleImageView = (CircleImageView) this.fragment.findViewInLayout(R.id.ivProfilePic);
            // GONE, so the empty picture takes no layout space.
            circleImageView.setVisibility(View.GONE);
            TextView textView = (TextView) this.fragment.findViewInLayout(R.id.txtPhotoUpload);
            textView.setText("Upload the photo");
            return;
        }
        CircleImageView circleImageView = (CircleImageView) this.fragment.findViewInLayout(R.id.ivProfilePic);
        // Made visible before the image load starts.
        circleImageView.setVisibility(View.VISIBLE);
        // Load the picked photo into the profile picture view
        RequestManager requestManager = Glide.with((CircleImageView) this.fragment.requireView().findViewById(R.id.ivProfilePic));
        RequestBuilder<Drawable> request = requestManager.load(uri);
        request.into((CircleImageView) this.fragment.requireView().findViewById(R.id.ivProfilePic));
        TextView textView = (TextView) this.fragment.findViewInLayout(R.id.txtPhotoUpload);
        textView.setText("Change the photo");
    }
}
