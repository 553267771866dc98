// Stand-in for appcompat's AppCompatActivity, whose AARs this build can't link: a plain Activity.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
