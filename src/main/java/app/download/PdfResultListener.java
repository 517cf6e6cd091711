/*
 * Adapts the XML-to-PDF library's listener callbacks to two Kotlin function objects given at
 * construction: a no-argument callback for failure and a one-argument callback that receives the
 * generated file. The library drives the calls, and this class only relays them, logging under a
 * fixed tag before each relay.
 */
package app.download;

import android.util.Log;

import com.gkemon.XMLtoPDF.PdfGeneratorListener;
import com.gkemon.XMLtoPDF.model.FailureResponse;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

/**
 * Failure runs fallback, and success hands the written File to fileConsumer. The other
 * callbacks are left empty.
 */
public final class PdfResultListener extends PdfGeneratorListener {
   public final Function0 fallback;
   public final Function1 fileConsumer;

   public PdfResultListener(Function0 fallback, Function1 fileConsumer) {
      this.fallback = fallback;
      this.fileConsumer = fileConsumer;
   }

   @Override
   public void onFailure(FailureResponse failureResponse) {
      Log.e("112233", "failure");
      this.fallback.invoke();
   }

   @Override
   public void onFinishPDFGeneration() {
   }

   @Override
   public void onStartPDFGeneration() {
   }

   @Override
   public void onSuccess(SuccessResponse response) {
      Log.e("112233", "success");
      Function1 consumer = this.fileConsumer;
      // The getFile() result is handed on unchecked, so the consumer must cope with whatever the
      // response carries.
      File file = response.getFile();
      consumer.invoke(file);
   }

   @Override
   public void showLog(String log) {
   }
}
