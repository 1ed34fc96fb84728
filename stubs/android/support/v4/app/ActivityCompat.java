/*
 * Stand-in for the old support library's ActivityCompat, which arouter-api 1.5.2 still calls when it starts an
 * activity; it hands on to androidx's.
 */
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
}
