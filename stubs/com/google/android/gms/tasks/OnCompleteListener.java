package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

/**
 * Stand-in for play-services-tasks' OnCompleteListener (see Task).
 */
public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
