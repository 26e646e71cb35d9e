// Stand-in for Firebase KTX's com.google.firebase.ktx.Firebase entry point.
package com.google.firebase.ktx

object Firebase
