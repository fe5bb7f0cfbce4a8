package com.zendeno.audiolifts.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class AddWorkoutActivity extends AppCompatActivity {
}
