package app.download;

import android.util.Log;

import d.i.a.h;
import d.i.a.i.b;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Failure runs fallback, and success hands the downloaded File to fileConsumer. The b, c and e
 * callbacks are left empty.
 */
public final class FileDownloadListener extends h {
   public final Function0 fallback;
   public final Function1 fileConsumer;

   public FileDownloadListener(Function0 fallback, Function1 fileConsumer) {
      this.fallback = fallback;
      this.fileConsumer = fileConsumer;
   }

   @Override
   public void a(d.i.a.i.a failureResponse) {
      Log.e("112233", "failure");
      this.fallback.invoke();
   }

   @Override
   public void b() {
   }

   @Override
   public void c() {
   }

   @Override
   public void d(b response) {
      Log.e("112233", "success");
      Function1 consumer = this.fileConsumer;
      // response.a is passed on as it is, with no null or existence check here.
      File file = response.a;
      consumer.invoke(file);
   }

   @Override
   public void e(String log) {
   }
}
