/*
 * Inflates the add-education form and wires its close icon and save button to
 * EducationDialogClickListener with actions 0 and 1. Views are looked up lazily through viewCache.
 * onDestroyView clears the cache so that a recreated view is searched again instead of returning
 * old references.
 */
package app.createcv.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.cylazo.R;

import java.util.HashMap;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EducationDialogFragment extends DialogFragment {
  /**
   * Receives each finished Education from the save handler; the constructor requires it to be
   * non-null.
   */
  public final EducationDialogListener listener;

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap hashMap = this.viewCache;
    if (hashMap != null)
      hashMap.clear();
  }

  public EducationDialogFragment(EducationDialogListener educationDialogListener) {
    Intrinsics.checkNotNullParameter(educationDialogListener, "educationDialogListener");
    this.listener = educationDialogListener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.dialog_add_education, container, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    ((ImageView)view.findViewById(R.id.btnCloseAddEducationDialog)).setOnClickListener(new EducationDialogClickListener(0, this));
    ((Button)view.findViewById(R.id.btnSaveEducation)).
        setOnClickListener(new EducationDialogClickListener(1, this));
    return view;
  }

  /**
   * Raw map from an Integer id to a View; it stays null until the first getCachedView call.
   */
  public HashMap viewCache;

  // Looks up views inside the fragment's root view and caches them by id
  public View getCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      // While getView() is null, returns null and caches nothing, so a later call can retry.
      View parentView = getView();
      if (parentView == null) {
        return null;
      }
      view = parentView.findViewById(id);
      // An id missing from the layout caches null, which reads back as a miss, so it is searched
      // again on every call.
      viewCache.put(id, view);
    }
    return view;
  }
}
