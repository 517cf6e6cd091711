/*
 * Reacts to a new profile photo Uri from MainFragment's view model. A non-null Uri is saved to
 * TemplateRegistry as a string, shown in the round profile image through Glide, and the label
 * switches to offering a change. A null value hides the image and shows the upload prompt, but it
 * does not touch the stored string, so whatever was set earlier stays in the registry.
 */
package app.createcv.dialogs;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.pdf.TemplateRegistry;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.lifecycle.Observer;
import com.bumptech.glide.Glide;

public final class ProfilePhotoObserver implements Observer {
    public final MainFragment fragment;

    public ProfilePhotoObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object value) {
        // The cast accepts null, and the checks below treat null as no photo chosen.
        Uri uri = (Uri) value;
        if (uri != null) {
            TemplateRegistry.Companion.setPhotoUri(uri.toString());
        }
        if (uri == null) {
            // findViewInLayout is expected to find the view here; a null result would throw on the
            // next call.
            CircleImageView circleImageView = (CircleImageView) this.fragment.findViewInLayout(R.id.ivProfilePic);
            // GONE, so the empty picture takes no layout space.
            circleImageView.setVisibility(View.GONE);
            TextView textView = (TextView) this.fragment.findViewInLayout(R.id.txtPhotoUpload);
            // Prompt shown while no photo is chosen.
            textView.setText("Upload the photo");
            return;
        }
        // The profile view is looked up again because the null branch's variable ends with its
        // return.
        CircleImageView circleImageView = (CircleImageView) this.fragment.findViewInLayout(R.id.ivProfilePic);
        // Made visible before the image load starts.
        circleImageView.setVisibility(View.VISIBLE);
        // Load the picked photo into the profile picture view
        Glide.with(circleImageView).load(uri).into(circleImageView);
        // After a photo is loaded, the same label offers replacing it instead of uploading.
        TextView textView = (TextView) this.fragment.findViewInLayout(R.id.txtPhotoUpload);
        textView.setText("Change the photo");
    }
}
