/*
 * Binds a Course to a CourseItemViewHolder by writing courseName into the title view. The shared
 * INSTANCE holds no state, so every row can reuse it.
 */
package app.createcv.dialogs;

import app.resume.model.Course;

import unnamed.CourseItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseItemBinder extends Lambda implements Function3 {
    public static final CourseItemBinder INSTANCE = new CourseItemBinder();

    public CourseItemBinder() {
        super(3);
    }

    @Override
    public Object invoke(Object holder, Object position, Object item) {
        CourseItemViewHolder courseItemViewHolder = (CourseItemViewHolder) holder;
        ((Number) position).intValue();
        Course course = (Course) item;
        // A null holder or item throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(courseItemViewHolder, "$receiver");
        Intrinsics.checkNotNullParameter(course, "item");
        courseItemViewHolder.title.setText(course.courseName);
        return Unit.INSTANCE;
    }
}
