package app.createcv.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.resume.model.Hobby;
import app.ui.util.ViewUtils;

import com.cylazo.R;

import java.util.HashMap;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog that collects one hobby name. Its only button validates the text and, if it is non-empty,
 * reports a Hobby to hobbyListener.
 */
public final class HobbyDialogFragment extends DialogFragment {
    public final HobbyDialogListener hobbyListener;

    public HobbyDialogFragment(HobbyDialogListener hobbyDialogListener) {
        Intrinsics.checkNotNullParameter(hobbyDialogListener, "hobbyDialogListener");
        this.hobbyListener = hobbyDialogListener;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_add_hobby, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        ((Button) inflate.findViewById(R.id.btnSaveThisHobby)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String textString = ViewUtils.getTextString((EditText) HobbyDialogFragment.this.findViewCached(R.id.input_hobby), "input_hobby");
                // Only an exact empty string is rejected; whitespace-only text is accepted as a
                // hobby.
                boolean isEmpty = textString.length() == 0;
                if (isEmpty) {
                    EditText editText = (EditText) HobbyDialogFragment.this.findViewCached(R.id.input_hobby);
                    Intrinsics.checkNotNullExpressionValue(editText, "input_hobby");
                    editText.setError("Enter Hobby");
                    return;
                }
                // The listener is called before dismiss, and neither runs when the input is empty.
                HobbyDialogFragment.this.hobbyListener.onHobbyAdded(new Hobby(textString));
                HobbyDialogFragment.this.dismiss();
            }
        });
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so views found earlier are not returned for a newly inflated layout.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public HashMap cachedViews;

    // Looks up a view by id in the fragment's root view and caches it
    public View findViewCached(int param) {
        if(cachedViews == null)
            cachedViews = new HashMap<>();
        View view = (View) cachedViews.get(param);
        View view2 = view;
        // A null entry acts like a missing key, so an id absent from the layout is searched again
        // on every call.
        if(view == null) {
            // When getView() is null, nothing is cached and null comes back.
            view2 = getView();
            if(view2 != null){
                view2 = view2.findViewById(param);
                cachedViews.put(param, view2);
            }
        }
        return view2;
    }

}
