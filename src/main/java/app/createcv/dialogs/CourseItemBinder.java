package app.createcv.dialogs;

import app.resume.model.Course;

import unnamed.CourseItemViewHolder;

public final class CourseItemBinder extends q.n.b.k_2 implements q.n.a.q_2 {
    public static final CourseItemBinder INSTANCE = new CourseItemBinder();

    public CourseItemBinder() {
        super(3);
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        CourseItemViewHolder courseItemViewHolder = (CourseItemViewHolder) obj;
        ((Number) obj2).intValue();
        Course course = (Course) obj3;
        q.n.b.j_2.e(courseItemViewHolder, "$receiver");
        q.n.b.j_2.e(course, "item");
        courseItemViewHolder.title.setText(course.courseName);
        return q.j_2.a;
    }
}
