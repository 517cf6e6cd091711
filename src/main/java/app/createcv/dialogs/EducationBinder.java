/*
 * Fills an education row from an Education item. The degree and institute names are copied as they
 * are, and the year range collapses to a single year when the start and end years are equal.
 */
package app.createcv.dialogs;

import app.resume.model.Education;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EducationBinder extends Lambda implements Function3 {
    public static final EducationBinder INSTANCE = new EducationBinder();

    public EducationBinder() {
        super(3);
    }

    @Override
    public Object invoke(Object holder, Object position, Object item) {
        String duration;
        EducationViewHolder educationViewHolder = (EducationViewHolder) holder;
        ((Number) position).intValue();
        Education education = (Education) item;
        // A null holder or item fails these checks with an exception before any view is changed.
        Intrinsics.checkNotNullParameter(educationViewHolder, "$receiver");
        Intrinsics.checkNotNullParameter(education, "item");
        educationViewHolder.degreeView.setText(education.degreeName);
        educationViewHolder.instituteView.setText(education.institutionName);
        int startYear = education.startYear;
        // For example, 2015 to 2015 shows "2015", while 2015 to 2019 shows "2015 - 2019".
        if (startYear == education.endYear) {
            duration = String.valueOf(startYear);
        } else {
            duration = education.startYear + " - " + education.endYear;
        }
        educationViewHolder.durationView.setText(duration);
        return Unit.INSTANCE;
    }
}
