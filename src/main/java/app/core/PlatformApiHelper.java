/*
 * Static pass-throughs to the platform's text, image-decoding, text-classification and
 * job-scheduling APIs, so callers reach these classes through plain method calls. Most methods
 * forward one call and return its result unchanged. decodeBitmap also rethrows the decoder's
 * checked failure, undeclared, through sneakyThrow.
 */
package app.core;

import android.app.job.JobInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;

import java.nio.ByteBuffer;
import java.util.List;

public abstract class PlatformApiHelper {
  public static boolean isIsolatedProcess() {
    return android.os.Process.isIsolated();
  }

  public static int getBreakStrategy(PrecomputedText.Params params) {
    return params.getBreakStrategy();
  }

  public static PrecomputedText.Params.Builder setBreakStrategy(PrecomputedText.Params.Builder builder, int breakStrategy) {
    return builder.setBreakStrategy(breakStrategy);
  }

  public static int getHyphenationFrequency(PrecomputedText.Params params) {
    return params.getHyphenationFrequency();
  }

  public static PrecomputedText.Params.Builder setHyphenationFrequency(PrecomputedText.Params.Builder builder, int hyphenationFrequency) {
    return builder.setHyphenationFrequency(hyphenationFrequency);
  }

  public static PrecomputedText.Params.Builder setTextDirection(PrecomputedText.Params.Builder builder, TextDirectionHeuristic textDir) {
    return builder.setTextDirection(textDir);
  }

  /**
   * Starts a PrecomputedText parameter builder from the paint. The set* helpers above return the
   * same builder, so calls can chain before buildParams.
   */
  public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
    return new PrecomputedText.Params.Builder(textPaint);
  }

  /**
   * The built Params object is discarded, and callers get nothing back.
   */
  public static void buildParams(PrecomputedText.Params.Builder builder) {
    builder.build();
  }

  /**
   * The handler is installed as the decoder's partial-image listener, so PartialImageHandler must
   * implement ImageDecoder.OnPartialImageListener.
   */
  public static void setOnPartialImageListener(ImageDecoder imageDecoder, PartialImageHandler listener) {
    imageDecoder.setOnPartialImageListener(listener);
  }

  public static void setUnpremultipliedRequired(ImageDecoder imageDecoder, boolean unpremultipliedRequired) {
    imageDecoder.setUnpremultipliedRequired(unpremultipliedRequired);
  }

  public static void setTargetSize(ImageDecoder imageDecoder, int width, int height) {
    imageDecoder.setTargetSize(width, height);
  }

  public static void setTargetColorSpace(ImageDecoder imageDecoder, ColorSpace colorSpace) {
    imageDecoder.setTargetColorSpace(colorSpace);
  }

  /**
   * Expects one of ImageDecoder's ALLOCATOR_* constants.
   */
  public static void setAllocator(ImageDecoder imageDecoder, int allocator) {
    imageDecoder.setAllocator(allocator);
  }

  /**
   * Decodes synchronously, and the listener sees the header before pixels are produced. An
   * IOException from the decoder escapes unwrapped even though this method declares none.
   */
  public static Bitmap decodeBitmap(ImageDecoder.Source source, ImageDecoder.OnHeaderDecodedListener listener) {
    try {
      return ImageDecoder.decodeBitmap(source, listener);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ImageDecoder.Source createSourceFromAsset(AssetManager assets, String fileName) {
    return ImageDecoder.createSource(assets, fileName);
  }

  public static ImageDecoder.Source createSourceFromResource(Resources resources, int id) {
      return ImageDecoder.createSource(resources, id);
  }

  public static ImageDecoder.Source createSourceFromBuffer(ByteBuffer buffer) {
    return ImageDecoder.createSource(buffer);
  }

  /**
   * Returns the raw list of RemoteAction entries that the classification offers.
   */
  public static List getActions(TextClassification textClassification) {
    return textClassification.getActions();
  }

  public static String getClassificationId(TextClassification textClassification) {
    return textClassification.getId();
  }

  public static TextClassification classifyText(TextClassifier classifier, TextClassification.Request request) {
    return classifier.classifyText(request);
  }

  /**
   * Always sets the flag to true, so this helper cannot clear it.
   */
  public static void setImportantWhileForeground(JobInfo.Builder builder) {
    builder.setImportantWhileForeground(true);
  }

  public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest request) {
    builder.setRequiredNetwork(request);
  }

  /**
   * Builds a span that renders its text in the system monospace typeface.
   */
  public static TypefaceSpan createMonospaceSpan() {
    return new TypefaceSpan(Typeface.MONOSPACE);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
    // return type only lets callers write throw sneakyThrow(e), which tells the compiler that path
    // ends.
    throw (T) thrown;
  }
}
