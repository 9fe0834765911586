package consent

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's ad consent through the User Messaging Platform, then tells the listener.
 * The listener is told in every outcome (also when the update fails), so the caller always goes on.
 */
class ConsentManager private constructor() {

    interface ConsentListener {
        fun onComplete()
    }

    /**
     * Updates the consent information; with [showForm] the consent form follows when the platform
     * says one is required.
     */
    fun request(showForm: Boolean, activity: Activity, listener: ConsentListener) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                if (showForm) {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
                        if (error != null) {
                            Log.w(TAG, "${error.errorCode}: ${error.message}")
                        }
                        listener.onComplete()
                    }
                } else {
                    listener.onComplete()
                }
            },
            { error ->
                Log.w(TAG, "${error.errorCode}: ${error.message}")
                listener.onComplete()
            })
    }

    companion object {
        private const val TAG = "ConsentManager"
        private var instance: ConsentManager? = null

        fun getInstance(): ConsentManager = instance ?: ConsentManager().also { instance = it }
    }
}
