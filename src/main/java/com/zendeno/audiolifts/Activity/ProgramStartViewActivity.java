package com.zendeno.audiolifts.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class ProgramStartViewActivity extends AppCompatActivity {
}
