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
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_add_course, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        ((ImageView) inflate.findViewById(R.id.btnCloseAddCourseDialog)).setOnClickListener(new CourseDialogClickListener(0, this));
        ((Button) inflate.findViewById(R.id.btnSaveThisCourse)).setOnClickListener(new CourseDialogClickListener(1, this));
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
