/*
 * Row model for history_table that holds one historyNbr value, with equality, hash code and string
 * form based on that value alone.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data model for History table
 */

public final class History {

    public String historyNbr;

    public History(String historynbr) {
        super();
        this.historyNbr = historynbr;
    }

    public History() {
        // Defaults to an empty string, not null.
        this("");
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal when their historyNbr values are equal, and two nulls count as
        // equal. hashCode maps null to 0 to stay consistent with this.
        if (this != o) {
            if (o instanceof History) {
                History other = (History) o;
                if (Intrinsics.areEqual(historyNbr, other.historyNbr)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return historyNbr != null ? historyNbr.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "History(historynbr=" + historyNbr + ")";
    }

}
