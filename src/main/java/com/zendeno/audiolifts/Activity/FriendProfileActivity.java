package com.zendeno.audiolifts.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class FriendProfileActivity extends AppCompatActivity {
}
