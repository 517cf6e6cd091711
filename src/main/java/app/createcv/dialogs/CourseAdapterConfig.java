/*
 * Sets up how course rows are shown in the list. Rows are built by CourseViewHolderFactory and
 * filled by CourseItemBinder. A click on a row's delete button goes to CourseDeleteDialogAction,
 * which gets back to the owning CoursesFragment through this object's owner field.
 */
package app.createcv.dialogs;

import app.resume.model.Course;
import com.afollestad.recyclical.ChildClickData;
import com.afollestad.recyclical.ItemDefinition;
import com.cylazo.UI.createcvscreen.fragments.CoursesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty1;

public final class CourseAdapterConfig extends Lambda<Unit> implements Function1<ItemDefinition<Course, unnamed.CourseItemViewHolder>, Unit> {
    /**
     * CourseDeleteDialogAction reads this to get the fragment's context and view model.
     */
    public final CoursesFragment owner;

    public CourseAdapterConfig(CoursesFragment fragment) {
        // Arity 1, matching the single ItemDefinition argument that invoke takes.
        super(1);
        this.owner = fragment;
    }

    @Override
    public Unit invoke(ItemDefinition<Course, unnamed.CourseItemViewHolder> definition) {
        definition.onBind(CourseViewHolderFactory.INSTANCE, CourseItemBinder.INSTANCE);
        // Names which child view of the row holder receives the click, so only the delete button
        // opens the dialog, not the whole row.
        KProperty1 deleteButton = CourseDeleteButtonProperty.PROPERTY;
        CourseDeleteDialogAction courseDeleteDialogAction = new CourseDeleteDialogAction(this);
        // Registers the click handler for the delete button of each course row
        definition.childClickDatas.add(new ChildClickData(unnamed.CourseItemViewHolder.class, deleteButton, courseDeleteDialogAction));
        return Unit.INSTANCE;
    }
}
