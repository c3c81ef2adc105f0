package ru.belvifen.europa.utils

import android.widget.ImageView
import coil.load

fun ImageView.loadImage(url: String?) {
    load(url)
}

fun Boolean?.orFalse(): Boolean = this ?: false
