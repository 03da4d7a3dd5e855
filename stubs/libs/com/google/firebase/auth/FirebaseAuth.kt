// Stand-in for Firebase Authentication (com.google.firebase.auth), which no registry serves:
// one process-wide instance holding the signed-in user's id (nothing here signs in; the app only
// signs out), which signOut clears.
package com.google.firebase.auth

class FirebaseAuth private constructor() {

    @Volatile
    private var currentUserId: String? = null

    fun signOut() {
        currentUserId = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
