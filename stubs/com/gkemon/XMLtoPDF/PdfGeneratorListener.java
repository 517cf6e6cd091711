// Stand-in for the result listener of the XML-to-PDF generator library, which is not served; the
// app's own PDF maker reports through it. Each callback does nothing unless overridden.
package com.gkemon.XMLtoPDF;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

public abstract class PdfGeneratorListener {
    public void onFailure(FailureResponse failureResponse) {
    }

    public void onFinishPDFGeneration() {
    }

    public void onStartPDFGeneration() {
    }

    public void onSuccess(SuccessResponse response) {
    }

    public void showLog(String log) {
    }
}
