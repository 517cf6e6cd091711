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

/**
 * Dialog that collects one course name: the save button validates it and hands it to
 * courseListener, and the close button only calls dismiss.
 */
public final class CourseDialogFragment extends DialogFragment {
    public final CourseDialogListener courseListener;

    public CourseDialogFragment(CourseDialogListener courseDialogListener) {
        Intrinsics.checkNotNullParameter(courseDialogListener, "courseDialogListener");
        this.courseListener = courseDialogListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_add_course, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ((ImageView) view.findViewById(R.id.btnCloseAddCourseDialog)).setOnClickListener(new CourseDialogClickListener(0, this));
        ((Button) view.findViewById(R.id.btnSaveThisCourse)).setOnClickListener(new CourseDialogClickListener(1, this));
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
