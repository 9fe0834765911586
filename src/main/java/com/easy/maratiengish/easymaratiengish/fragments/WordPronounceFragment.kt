/*
 * Shows a screen where a word is typed or spoken into an input field and read aloud through a
 * TextToSpeech engine set to US English. The host activity is stored in onAttach, which also
 * registers the back handler. The view model is bound in onViewCreated, and onResume then loads
 * SharedPreferences, subscribes to the view model and wires the click listeners. onPause writes
 * the language fields back to the same "default" preferences. The mic path runs through
 * checkPermissionsAndListen, then onRequestPermissionsResult (codes 99 and 100), then
 * launchSpeechRecognizer, and ends in onActivityResult (code 11), which puts the best match into
 * the input.
 */
package com.easy.maratiengish.easymaratiengish.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityWordPronounceBinding
import app.keyboard.AppSettings
import app.keyboard.AppUtils
import app.keyboard.NavigationDrawerActivity
import app.keyboard.TranslationViewModel
import com.most.easy.banglakeyboard2019.R
import java.util.Locale

/**
 * The language names, list positions and country codes are filled both from SharedPreferences and
 * from the shared view model, so the source that wrote last is the one savePreferences keeps.
 */
class WordPronounceFragment : Fragment() {


    /**
     * Activity-scoped, so it is the same instance other fragments of the host activity use; it
     * stays null if hostActivity was null in onViewCreated, while observeViewModel dereferences it
     * with !!.
     */
    private var viewModel: TranslationViewModel? = null
    private var isFavourite = false
    private var language1: String? = null
    private var language2: String? = null
    private var textToSpeech: TextToSpeech? = null


    /**
     * Copied from the s1_pos/s2_pos preferences and from the view model, then saved back in
     * onPause; no code here uses them otherwise.
     */
    private var selection1Pos = 0
    private var selection2Pos = 0
    private var countryCode1: String? = null
    private var countryCode2: String? = null


    /**
     * Shadows Fragment.getContext; it is set in both onAttach overloads and in onViewCreated and
     * nulled in onDestroyView, so the copy handler and the permission callback see null in
     * between.
     */
    private var context: Context? = null

    /**
     * Set in onCreateView and dereferenced with !! everywhere, so every method using it must run
     * while the view exists.
     */
    private var binding: ActivityWordPronounceBinding? = null

    /**
     * Chooses what back does: false finishes the host activity, true shows rootLayout and the tab
     * layout again and resets the flag.
     */
    private var resultShown = false
    /**
     * Set only by onAttach(Activity); onViewCreated binds the view model only when this is
     * non-null.
     */
    var hostActivity: Activity? = null //the activity this fragment is attached to
        private set

    /**
     * Assigned only when the recognizer returns a non-empty list, so an empty list writes the
     * previous result into the input again.
     */
    private var spokenText = ""

    /**
     * Replaced in onCreate by the "cam" argument; only the value "history" is tested, in
     * onViewCreated.
     */
    private var camMode: String = "ads"

    companion object {
        /**
         * The value is stored under the "cam" key, which onCreate reads back into camMode.
         */
        fun newInstance(cam: String?): WordPronounceFragment {
            val fragment: WordPronounceFragment = WordPronounceFragment()
            val bundle = Bundle()
            bundle.putString("cam", cam)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * LiveData delivers its current value as soon as it is observed by an active owner, so in
     * onResume these observers overwrite the fields loadPreferences just filled.
     */
    private fun observeViewModel() {
        // The clear button is shown only while the input has focus or text
        binding!!.textToTranslate.setOnFocusChangeListener { _, hasFocus ->
            binding!!.crossButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        // Hides the cross whenever the text becomes empty, even while focused, so clearing through
        // the cross hides the button until new text is typed.
        binding!!.textToTranslate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.length == 0) binding!!.crossButton.visibility = View.GONE
                else binding!!.crossButton.visibility = View.VISIBLE
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // The values are only copied into fields here so that savePreferences persists them.
        viewModel!!.firstCountryCode.observe(viewLifecycleOwner, { s: String? -> countryCode1 = s })
        viewModel!!.firstPosition.observe(viewLifecycleOwner, { n: Int -> selection1Pos = n })
        // Only the first language is shown in the UI; the second is stored and saved but not
        // displayed.
        viewModel!!.firstCountry.observe(viewLifecycleOwner, { s: String? ->
                language1 = s
                binding!!.languages1Text.setText(language1) })
        viewModel!!.secondCountry.observe(viewLifecycleOwner, { s: String? -> language2 = s })
        viewModel!!.secondPosition.observe(viewLifecycleOwner, { n: Int -> selection2Pos = n })
        viewModel!!.secondCountryCode.observe(viewLifecycleOwner, { s: String? -> countryCode2 = s })
        // Each text the chat speaks adds one to the shared counter.
        viewModel!!.speechText.observe(viewLifecycleOwner, { _: String? -> ++AppSettings.counter })
    }

    /**
     * Asks for one permission at a time, audio with code 99 first and storage with code 100
     * second; the recognizer starts here only when neither needs asking, otherwise
     * onRequestPermissionsResult continues the chain.
     */
    private fun checkPermissionsAndListen() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.RECORD_AUDIO),
                99
            )
        } else if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                100
            )
        } else {
            launchSpeechRecognizer()
        }
    }

    private fun launchSpeechRecognizer() {
        // The recognizer language comes from language1, which preferences or the view model set.
        val language = AppUtils.getLanguageCode(language1)
        try {
            val intentSpeech = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intentSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            intentSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
            intentSpeech.putExtra(
                "android.speech.extra.GET_AUDIO_FORMAT",
                "audio/AMR"
            )
            intentSpeech.putExtra("android.speech.extra.GET_AUDIO", AppSettings.audioEnabled)
            intentSpeech.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speech recognition demo")
            // Request code 11 is the one onActivityResult checks.
            startActivityForResult(intentSpeech, 11)
        } catch (e: ActivityNotFoundException) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.googlequicksearchbox")
                )
                startActivity(intent)
            } catch (anf: ActivityNotFoundException) {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/" +
                                "details?id=com.google.android.googlequicksearchbox"
                    )
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Runs from the engine's init callback; a failed init, or a US locale reported as unsupported
     * or missing data, ends without speaking and without any message.
     */
    private fun speakText(status: Int, textToSpeak: String) {
        if (status == TextToSpeech.SUCCESS) {

            //Setting speech Language
            val languageResult = textToSpeech!!.setLanguage(Locale.US)
            if (languageResult != TextToSpeech.LANG_NOT_SUPPORTED && languageResult != TextToSpeech.LANG_MISSING_DATA) AppUtils.speak(
                textToSpeak,
                textToSpeech
            )
        }
    }

    private fun clearInput() {
        binding!!.textToTranslate.setText("") //clears the input text,when cross is clicked
    }

    /**
     * Reads the "default" file savePreferences writes, defaulting to English/French and gb/fr;
     * hostActivity!! requires onAttach(Activity) to have run.
     */
    private fun loadPreferences() {
        val preferences = hostActivity!!.getSharedPreferences("default", Context.MODE_PRIVATE)
        if (preferences != null) {
            preferences.getString("textToTranslate", "")
            preferences.getString("translatedText", "")
            preferences.getString("selection1", "English")
            preferences.getString("selection2", "French")
            language1 = preferences.getString("language1", "English")
            language2 = preferences.getString("language2", "French")
            selection1Pos = preferences.getInt("s1_pos", 0)
            selection2Pos = preferences.getInt("s2_pos", 0)
            countryCode1 = preferences.getString("countrycode1", "gb")
            countryCode2 = preferences.getString("countrycode2", "fr")
            isFavourite = preferences.getBoolean("isFavourite", false)
        }
        if (language1 == "") language1 = "English" // default setting for detect language to translate

        if (language2 == "") language2 = "French" // default setting for detect language to translate

        binding!!.languages1Text.setText(language1)
    }

    private fun setupInputTouch() {
        binding!!.textToTranslate.isVerticalScrollBarEnabled = true
        // While a finger is down on the input, the parent may not intercept, so the field scrolls
        // its own text; ACTION_UP gives interception back.
        binding!!.textToTranslate.setOnTouchListener(View.OnTouchListener { v, event ->
            // Disallow the touch request for parent scroll on touch of child view
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    // Allow parent to intercept touch events
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Not consuming the event lets the field still handle the touch for cursor and
            // selection.
            false
        })
    }

    // Shared Preferences
    private fun savePreferences() {
        // Without an attached activity nothing is saved.
        val preferences = hostActivity?.getSharedPreferences("default", Context.MODE_PRIVATE)
        val editor = preferences?.edit() ?: return
        // "selection1" is taken from the label on screen, the other keys from the fields.
        editor.putString(
            "selection1",
            binding!!.languages1Text.getText().toString()
        )
        editor.putString("language1", language1)
        editor.putString("language2", language2)
        editor.putInt("s1_pos", selection1Pos)
        editor.putInt("s2_pos", selection2Pos)
        editor.putString("countrycode1", countryCode1)
        editor.putString("countrycode2", countryCode2)
        editor.putBoolean("isFavourite", isFavourite)
        // apply writes in the background, so onPause does not wait on disk.
        editor.apply()
    }

    private fun setClickListeners() {

        // The back image is looked up in the host activity's layout, not the binding, and uses the
        // same rule as the back-press callback.
        hostActivity?.findViewById<ImageView>(R.id.back)?.setOnClickListener {
            if (!resultShown) hostActivity?.finish() else {
                binding!!.rootLayout.visibility = View.VISIBLE
                HomeFragment.tabLayout.visibility = View.VISIBLE
                resultShown = false
            }
        }

        binding!!.micIcon.setOnClickListener { checkPermissionsAndListen() }
        binding!!.speakerIcon.setOnClickListener {
            // A new engine is built on each click, in place of the one shut down. Text is spoken
            // only from the init callback, once the engine reports SUCCESS.
            textToSpeech?.shutdown()
            // The input text is read when the callback fires, so what is spoken is the text
            // present once the engine is ready.
            textToSpeech = TextToSpeech(getContext()) { status -> speakText(status, binding!!.textToTranslate.text.toString()) }
        }
        binding!!.crossButton.setOnClickListener {
            clearInput()

            if (textToSpeech?.let { it.isSpeaking()} == true) {
                textToSpeech!!.stop()
            }

            // Any exception while hiding the keyboard, such as a null current focus, is ignored,
            // so the clear and stop above still take effect.
            try {
                val inputManager =
                    hostActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    hostActivity!!.currentFocus!!.windowToken,
                    0
                )
            } catch (ae: Exception) {
            }
        }
        binding!!.copyTextIcon.setOnClickListener {
            // Uses the context field, which is null after onDestroyView; the toast text depends on
            // the returned success flag.
            val success = AppUtils.copyToClipboard(context, binding!!.textToTranslate.text.toString())
            val message = if (success) " Copy To Clipboard" else "Could not Copy To Clipboard"
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        }

    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = ActivityWordPronounceBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Releases the engine when the view goes; onViewCreated sets context again if a new view is
     * created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        textToSpeech?.shutdown()
        context = null
    }

    /**
     * Saving runs before super, while binding still holds the on-screen label.
     */
    override fun onPause() {
        savePreferences()
        if (textToSpeech?.let { it.isSpeaking()} == true) {
            textToSpeech!!.stop()
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Example: audio granted under 99 and storage denied leads to a request with code 100 and
        // a return; under 100 the recognizer starts whatever the storage answer; audio denied
        // shows a toast and stops; other codes are ignored.
        when (requestCode) {
            99 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(
                            context!!,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            100
                        )
                        return
                    }
                } else {
                    //handle permission denied
                    Toast.makeText(requireActivity(), "Audio Permission Denied", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            100 -> {
            }
            else -> return
        }
        launchSpeechRecognizer()
    }

    /**
     * Preferences load before the observers so the view model's values win; each resume sets the
     * click listeners again, replacing the earlier ones.
     */
    override fun onResume() {
        loadPreferences()
        observeViewModel()
        setupInputTouch()
        setClickListeners()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        if (textToSpeech?.let { it.isSpeaking()} == true) {
            textToSpeech!!.stop()
        }
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        //For older devices
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // onDestroyView cleared it; the fragment is still attached.
        context = requireContext()

        if (hostActivity != null) //this is the only place where the view model is initialized/bound
        {
            // Scoped to requireActivity, so the instance survives this fragment's view and is
            // shared with the activity.
            viewModel = ViewModelProvider(requireActivity()).get(TranslationViewModel::class.java)
        } else if (camMode.equals("history")) loadPreferences()
    }

    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the code-11 recognizer result is handled; a cancelled result leaves the input
        // unchanged, and result[0] is the recognizer's top match.
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
                if (result.isNotEmpty()) spokenText = result[0]
                if (spokenText != "") {
                    binding!!.textToTranslate.setText(spokenText)
                }

            }
        }
    }

    /**
     * The callback is added with this fragment as lifecycle owner, so it is active only while the
     * fragment is started and is removed when the fragment is destroyed.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        hostActivity = activity
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!resultShown) hostActivity?.finish() else {
                    binding!!.rootLayout.visibility = View.VISIBLE
                    HomeFragment.tabLayout.visibility = View.VISIBLE
                    resultShown = false
                }
            }
        }
        if (this.activity != null) {
            this.activity?.onBackPressedDispatcher?.addCallback(this, callback)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * The "cam" argument replaces camMode only when arguments exist;
     * NavigationDrawerActivity.sFirstRun is cleared on every creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            camMode = arguments?.getString("cam")!!
        }
        NavigationDrawerActivity.sFirstRun = false
    }

}
