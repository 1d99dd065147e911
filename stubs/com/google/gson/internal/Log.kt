// Stand-in for an R8-named extension under com.google.gson.internal (not Gson): the consent SDK's
// debug log of a string that com.appodeal.consent.networking.FileLoader calls.
package com.google.gson.internal

fun String.log() = b_2.f(this)
