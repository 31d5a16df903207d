package com.facebook.appevents

import android.content.Context
import android.widget.Toast

fun showToast(resId: Int, context: Context) = Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
