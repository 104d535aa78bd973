// Replacement for Fragmentation (me.yokeyword.fragmentation): the activity base whose back handling goes
// through onBackPressedSupport(): it pops the fragment back stack while more than one entry is on it,
// else finishes the activity.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class SupportActivity extends AppCompatActivity {
    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
