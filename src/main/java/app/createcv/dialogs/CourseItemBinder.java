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
    public Object invoke(Object obj, Object obj2, Object obj3) {
        CourseItemViewHolder courseItemViewHolder = (CourseItemViewHolder) obj;
        ((Number) obj2).intValue();
        Course course = (Course) obj3;
        Intrinsics.checkNotNullParameter(courseItemViewHolder, "$receiver");
        Intrinsics.checkNotNullParameter(course, "item");
        courseItemViewHolder.title.setText(course.courseName);
        return Unit.INSTANCE;
    }
}
