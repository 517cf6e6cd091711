/*
 * Handles a click on one control of the main create-CV screen, chosen by a kind fixed per
 * instance. Most kinds navigate the owning fragment's NavController along a fixed action, and one
 * opens an image chooser. Another checks that the personal details in TemplateRegistry are filled
 * in, then either moves on to CV selection or shows an alert.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.app.AlertDialog;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import app.createcv.dialogs.DismissListener;
import app.pdf.TemplateRegistry;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final MainFragment owner;

    public NavigationClickListener(int kind, MainFragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
        case 0:
            NavHostFragment.findNavController(owner).navigate(R.id.main_to_summaryFragment);
            return;
        case 1:
            {
                Intent intent = new Intent();
                // Asks for any image MIME type through ACTION_GET_CONTENT, wrapped in a chooser
                // titled Select File.
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                Intent chooserIntent = Intent.createChooser(intent, "Select File");
                // A fragment without a host is detached, so this throws IllegalStateException
                // naming the fragment instead of starting the chooser.
                if (owner.getHost() == null) {
                    throw new IllegalStateException("Fragment " + owner + " not attached to Activity");
                }
                // The picked image comes back to the fragment's onActivityResult.
                owner.startActivityForResult(chooserIntent, MainFragment.REQUEST_IMAGE_PICK);
            return;
        }
        case 2:
            NavHostFragment.findNavController(owner).navigate(R.id.main_to_personalDetails);
            return;
        case 3:
            NavHostFragment.findNavController(owner).navigate(R.id.main_to_experiences);
            return;
        case 4:
            NavHostFragment.findNavController(owner).navigate(R.id.main_to_education);
            return;
        case 5:
            NavHostFragment.findNavController(owner).navigate(R.id.main_to_languages);
            return;
        case 6:
            NavHostFragment.findNavController(owner).navigate(R.id.main_to_skills);
            return;
        case 7:
            NavHostFragment.findNavController(owner).navigate(R.id.main_to_hobbies);
            return;
        case 8:
            NavHostFragment.findNavController(owner).navigate(R.id.main_to_certificationNcourses);
            return;
        case 9:
            // All five fields must be non-empty before moving on; if any one is empty, for example
            // photoUri, the alert is shown and the screen stays put. A null field throws
            // NullPointerException from equals.
            if (!TemplateRegistry.fullName.equals("") && !TemplateRegistry.email.equals("") && !TemplateRegistry.phone.equals("") && !TemplateRegistry.photoUri.equals("") && !TemplateRegistry.summary.equals("")) {
                NavHostFragment.findNavController(owner).navigate(R.id.main_to_cvSelection);
            } else {
                // The builder uses requireContext(), which throws if the fragment has no context.
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.requireContext());
                builder.setMessage("Please Fill Your all personal Information including objective or summary of CV to move Next page");
                DismissListener dismissListener = DismissListener.INSTANCE;
                // The shared DismissListener instance handles the single ok button, so no
                // navigation happens from the alert.
                builder.setPositiveButton("ok", dismissListener);
                builder.show();
            }
            return;
        // Kinds outside 0 to 9 throw a NullPointerException on click.
        default:
            throw null;
    }
    }
}
