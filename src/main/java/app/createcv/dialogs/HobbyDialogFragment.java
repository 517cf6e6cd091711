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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_add_hobby, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ((Button) view.findViewById(R.id.btnSaveThisHobby)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String hobbyName = ViewUtils.getTextString((EditText) HobbyDialogFragment.this.getCachedView(R.id.input_hobby), "input_hobby");
                // Only an exact empty string is rejected; whitespace-only text is accepted as a
                // hobby.
                boolean isEmpty = hobbyName.length() == 0;
                if (isEmpty) {
                    EditText hobbyInput = (EditText) HobbyDialogFragment.this.getCachedView(R.id.input_hobby);
                    Intrinsics.checkNotNullExpressionValue(hobbyInput, "input_hobby");
                    hobbyInput.setError("Enter Hobby");
                    return;
                }
                // The listener is called before dismiss, and neither runs when the input is empty.
                HobbyDialogFragment.this.hobbyListener.onHobbyAdded(new Hobby(hobbyName));
                HobbyDialogFragment.this.dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so views found earlier are not returned for a newly inflated layout.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public HashMap viewCache;

    // Looks up a view by id in the fragment's root view and caches it
    public View getCachedView(int id) {
        if(viewCache == null)
            viewCache = new HashMap<>();
        View view = (View) viewCache.get(id);
        View result = view;
        // A null entry acts like a missing key, so an id absent from the layout is searched again
        // on every call.
        if(view == null) {
            // When getView() is null, nothing is cached and null comes back.
            result = getView();
            if(result != null){
                result = result.findViewById(id);
                viewCache.put(id, result);
            }
        }
        return result;
    }

}
