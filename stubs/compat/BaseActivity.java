package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in name for appcompat's AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
