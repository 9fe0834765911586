/*
 * Lets the user type or dictate an English word, looks it up through DictionaryViewModel and shows
 * the definitions, examples and phonetics it returns, with buttons to copy, share or speak the
 * input and a native ad above the results. onCreate inflates the binding, wires every click and
 * text listener, starts the ad load and observes two LiveData streams: resultFound drives the
 * progress bar and the result counter, and dictionaryModels fills the result views. A search
 * starts from the search button or from a speech result, shows the progress bar, and the observers
 * hide it again. Voice input passes through permission checks, then an external recognizer
 * activity whose answer returns in onActivityResult under request code 11. A TextToSpeech engine
 * is built on each speak tap and shut down in onDestroy.
 */
package com.easy.maratiengish.easymaratiengish

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import app.binding.DictionaryActivityBinding
import app.keyboard.AppSettings.audioEnabled
import app.keyboard.AppSettings.resultCount
import app.keyboard.AppUtils.copyToClipboard
import app.keyboard.AppUtils.getLanguageCode
import app.keyboard.AppUtils.shareText
import app.keyboard.AppUtils.showToastAsync
import app.keyboard.AppUtils.speak
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.most.easy.banglakeyboard2019.R
import dictionary.DefinitionModel
import dictionary.DictionaryModel
import dictionary.DictionaryViewModel
import dictionary.MeaningModel
import dictionary.PhoneticModel
import java.util.Locale

/**
 * Covers the deprecated calls used below, such as Resources.getDrawable, onBackPressed and
 * startActivityForResult.
 */
@Suppress("DEPRECATION")
class MyDictionaryActivity : AppCompatActivity() {
    /**
     * Set in onCreate before anything else reads it; every access uses !!, so no method may run
     * before the inflate in onCreate.
     */
    private var dictionaryBinding: DictionaryActivityBinding? = null
    private var nativeAdLoader: AdLoader? = null
    private var frameLayout: FrameLayout? = null
    /**
     * Holds this activity so toasts and hideKeyboard can take a Context.
     */
    private var context: Context? = null
    /**
     * Null until the first speak tap; each tap replaces it with a new engine, and onDestroy shuts
     * down the last one.
     */
    private var textToSpeech: TextToSpeech? = null
    private var viewModel: DictionaryViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)

        // The layout must be inflated and set as content before the toolbar and the other bound
        // views below are configured.
        dictionaryBinding = DictionaryActivityBinding.inflate(layoutInflater)
        setContentView(dictionaryBinding!!.root)

        dictionaryBinding!!.toolbar.title = "Dictionary"
        dictionaryBinding!!.toolbar.setTitleTextColor(this.getColor(R.color.black)) // Set title color
        dictionaryBinding!!.toolbar.navigationIcon = this.resources.getDrawable(R.drawable.ic_arrow_back)

        // Set the toolbar as the support action bar
        setSupportActionBar(dictionaryBinding!!.toolbar)

        // Enable the up button
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Set listener for the back button (optional for custom behavior)
        dictionaryBinding!!.toolbar.setNavigationOnClickListener {
            // Handle the back button click event here
            onBackClick(it)
        }
        // Init View Model
        viewModel = ViewModelProvider(this).get(DictionaryViewModel::class.java)
        // Search gives no progress amount, so the bar only spins; it stays hidden until lookUpWord
        // or a speech result shows it.
        dictionaryBinding!!.progressBar.isIndeterminate = true
        frameLayout = findViewById(R.id.framLayout)
        // The definition panel starts hidden and is shown only when showDictionaryResults gathers
        // at least one definition.
        dictionaryBinding!!.wordDefinition.visibility = View.GONE
        dictionaryBinding!!.deleteIcon.setOnClickListener { view: View ->
            this.onClearClick(view)
        }
        // A loaded ad goes to onNativeAdLoaded; a failed load goes to NativeAdFailureListener,
        // which does nothing, so the ad frame keeps whatever it already holds.
        nativeAdLoader = AdLoader.Builder(
            this,
            getString(R.string.adi_ad_native)
        ).forNativeAd { nativeAd: NativeAd ->
            this.onNativeAdLoaded(
                nativeAd
            )
        }
            .withAdListener(NativeAdFailureListener())
            .build()
        // One ad request is made each time onCreate runs.
        nativeAdLoader!!.loadAd(AdRequest.Builder().build())
        dictionaryBinding!!.textCopyOutput.setOnClickListener { view: View ->
            this.onCopyClick(
                view
            )
        }
        dictionaryBinding!!.inputVoiceText.setOnClickListener { view: View ->
            this.onSpeakClick(
                view
            )
        }
        dictionaryBinding!!.textShareOutput.setOnClickListener { view: View ->
            this.onShareClick(
                view
            )
        }
        dictionaryBinding!!.dicBtnSearch.setOnClickListener { view: View ->
            this.onSearchClick(
                view
            )
        }
        dictionaryBinding!!.textSpeakOutput.setOnClickListener { view: View ->
            this.onSpeakButtonClick(
                view
            )
        }
        // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
        // and left empty.
        dictionaryBinding!!.dictionaryInput.addTextChangedListener(object : TextWatcher {
            public override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // The clear, share, copy and speak icons appear only while the input has text;
            // setText("") in onClearClick runs this too and hides all four.
            override fun afterTextChanged(editable: Editable) {
                dictionaryBinding!!.deleteIcon.visibility =
                    if (editable.length == 0) View.GONE else View.VISIBLE

                dictionaryBinding!!.textShareOutput.visibility =
                    if (editable.length == 0) View.GONE else View.VISIBLE

                dictionaryBinding!!.textCopyOutput.visibility =
                    if (editable.length == 0) View.GONE else View.VISIBLE

                dictionaryBinding!!.textSpeakOutput.visibility =
                    if (editable.length == 0) View.GONE else View.VISIBLE
            }
        })

        // Both observers use the activity as lifecycle owner, so updates arrive only while it is
        // active and stop when it is destroyed.
        viewModel!!.resultFound.observe(
            this
        ) { result: Boolean -> onResultReceived(result) }
        viewModel!!.dictionaryModels.observe(this) { dictionaryModels: MutableList<DictionaryModel> ->
            this.showDictionaryResults(
                dictionaryModels
            )
        }
    }

    // Hear Text.
    private fun onSpeakClick(view: View) {
        // The permission check decides whether recognition starts now or a permission is requested
        // first.
        checkPermissionsAndListen()
    }

    private fun onShareClick(view: View) {
        // Sharing an empty field is refused with a toast instead of opening the share sheet.
        if (dictionaryBinding!!.dictionaryInput.text.length == 0) {
            showToastAsync(getString(R.string.enter_word_first), context)
        } else {
            // Only the typed word is shared, not the definitions shown below it.
            shareText(
                this,
                dictionaryBinding!!.dictionaryInput.text.toString()
            )
        }
    }

    private fun onSearchClick(view: View) {
        // The raw input goes to the search untrimmed, and the keyboard is then closed so the
        // results are not covered.
        lookUpWord(dictionaryBinding!!.dictionaryInput.text.toString())
        hideKeyboard()
    }

    private fun onSpeakButtonClick(view: View) {
        if (dictionaryBinding!!.dictionaryInput.text.length == 0) {
            showToastAsync(getString(R.string.enter_word_first), context)
        } else {
            // Each tap shuts the previous engine down and builds a new one; speaking waits for the
            // init callback, since the engine cannot speak before it reports its status.
            textToSpeech?.shutdown()
            textToSpeech =
                TextToSpeech(this, TextToSpeech.OnInitListener { status: Int ->
                    this.onTtsInit(
                        status
                    )
                })
        }
    }

    // Text to Speech Init.
    private fun onTtsInit(status: Int) {
        // Called by the engine once it has finished starting, with SUCCESS or an error status.
        speakText(status)
    }

    /**
     * On success the shared resultCount setting goes up by one; on failure a toast is shown; both
     * paths hide the progress bar.
     */
    private fun onResultReceived(result: Boolean) {
        if (result) {
            dictionaryBinding!!.progressBar.visibility = View.GONE
            resultCount++
        } else {
            showToastAsync(getString(R.string.no_result), context)
            dictionaryBinding!!.progressBar.visibility = View.GONE
        }
    }

    /**
     * Load failures are ignored: no retry, and the ad frame is left as it is.
     */
    private class NativeAdFailureListener : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
        }
    }

    private fun onBackClick(view: View){
        onBackPressed()
    }
    /**
     * When no view has focus, currentFocus is null and the !! throws; the catch absorbs that, so
     * the call then does nothing.
     */
    fun hideKeyboard() {
        try {
            val imm = context!!.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        } catch (_: Exception) {
        }
    }

    private fun onClearClick(view: View) {
        // Clearing the text also hides the four action icons through the TextWatcher; the
        // definition panel is hidden here because the watcher does not touch it.
        dictionaryBinding!!.dictionaryInput.setText("")
        dictionaryBinding!!.wordDefinition.visibility = View.GONE
    }

    /**
     * Speaks the input only when the engine started with SUCCESS and accepts Locale.US; a failed
     * start or an unsupported or missing language shows a toast instead.
     */
    private fun speakText(status: Int) {
        val message: String
        if (status == TextToSpeech.SUCCESS) {
            val result = textToSpeech!!.setLanguage(Locale.US)

            if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                message = "This Language is not supported"
            } else {
                speak(dictionaryBinding!!.dictionaryInput.text.toString(), textToSpeech)
                return
            }
        } else message = "No Initialization"
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // Look word meanings.
    private fun lookUpWord(searchWord: String) {
        // Only an empty string is rejected; a string of spaces still goes to the ViewModel.
        if (searchWord.length != 0) {
            dictionaryBinding!!.progressBar.visibility = View.VISIBLE
            viewModel!!.search(searchWord)
        } else showToastAsync(getString(R.string.enter_text_first), context)
    }

    private fun checkPermissionsAndListen() {
        // Only one permission is asked for per tap, audio first and then storage; this method
        // itself starts nothing after a request, so recognition starts on a tap made once both
        // checks pass.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request audio permission
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 99)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Request storage permission (from API 33 it is never granted, so it is not asked)
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
        } else {
            // All needed permissions granted, start speech recognition
            startSpeechRecognition()
        }
    }

    /**
     * Request code 11 must match the check in onActivityResult. If no recognizer activity exists,
     * the store page of the package named below opens, first through the market scheme and then
     * through the web URL.
     */
    private fun startSpeechRecognition() {
        try {
            val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            // The recognizer language comes from the shared helper for English, not from the
            // device locale.
            val languageCode = getLanguageCode("English")
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
            // These extras ask the recognizer to return the recorded audio in AMR form, but only
            // when the audioEnabled setting is true.
            speechRecognizerIntent.putExtra("android.speech.extra.GET_AUDIO_FORMAT", "audio/AMR")
            speechRecognizerIntent.putExtra("android.speech.extra.GET_AUDIO", audioEnabled)
            startActivityForResult(speechRecognizerIntent, 11)
        } catch (ignored: ActivityNotFoundException) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        ("market://details?id=" + "com.google.android.googlequicksearchbox").toUri()
                    )
                )
            } catch (ignored2: ActivityNotFoundException) {
                // Reached only when no app handles market links, so the listing opens in a browser
                // instead.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        ("https://play.google.com/store/apps/details?id=" + "com.google.android.googlequicksearchbox").toUri()
                    )
                )
            }
        }
    }


    // Store voice to text result.
    @Suppress("deprecation")
    @Deprecated("Deprecated in Java")
    @SuppressLint("WrongConstant")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the speech request with RESULT_OK is handled here; a cancel or other code falls
        // through to super alone.
        if ((requestCode == 11) && (resultCode == RESULT_OK)) {
            val searchResult = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

            if ((searchResult != null) && (searchResult.size > 0)) {
                // The recognizer lists its candidates best first, so the top one is used. Setting
                // it as input shows the action icons, and the search starts at once, without the
                // keyboard being hidden.
                val speechText = searchResult[0]
                dictionaryBinding!!.dictionaryInput.setText(speechText)
                dictionaryBinding!!.progressBar.visibility = View.VISIBLE
                viewModel!!.search(speechText)
            } else showToastAsync(getString(R.string.not_recognize_text), context)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Joins text from every entry in order, one line per item. For two entries with one meaning of
     * two definitions each, where only one definition has an example, the definition view gets
     * four lines, the example view one line, and the phonetic view one line per non-null phonetic.
     */
    private fun showDictionaryResults(dictionaryModels: List<DictionaryModel>) {
        if (dictionaryModels.isEmpty()) {
            // With an empty list the old result text stays on screen, as the views below are not
            // reached.
            showToastAsync("No Result found", this)
            dictionaryBinding!!.progressBar.visibility = View.GONE
            return
        }
        val defs = StringBuilder()
        val example = StringBuilder()
        val phonetics = StringBuilder()
        for (dictionaryModel in dictionaryModels) {
            // The list type allows null, but the loop below reads it with !!, as the meanings and
            // definitions lists are read.
            val phoneticModels: List<PhoneticModel>? = dictionaryModel.phonetics

            val meanings: List<MeaningModel> = dictionaryModel.meanings!!
            for (meaningModel in meanings) {
                val defModels: List<DefinitionModel> = meaningModel.definitions!!
                for (defModel in defModels) {
                    val def = defModel.definition
                    val ex = defModel.example

                    defs.append(def).append("\n")
                    // Examples and phonetics skip nulls, so their lines need not line up with the
                    // definition lines.
                    if (ex != null) {
                        example.append(ex).append("\n")
                    }
                }
            }
            for (phoneticModel in phoneticModels!!) {
                val phonetic = phoneticModel.phonetic
                if (phonetic != null) {
                    phonetics.append(phonetic).append("\n")
                }
            }
        }

        // The progress bar is hidden here even when no definition was found.
        dictionaryBinding!!.progressBar.visibility = View.GONE

        // defs is empty only when no meaning in any entry held a definition.
        if (defs.isEmpty()) {
            showToastAsync(getString(R.string.no_result), context)
            dictionaryBinding!!.wordDefinition.visibility = View.GONE
        } else dictionaryBinding!!.wordDefinition.visibility = View.VISIBLE

        // The three views are overwritten every time, so results from an earlier search are
        // cleared even when the new one finds nothing.
        dictionaryBinding!!.textDefinition.text = defs
        dictionaryBinding!!.wordExample.text = example
        dictionaryBinding!!.wordPhontec.text = phonetics
    }

    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Inflated with no parent, because it is added to the ad frame by hand below.
        val nativeAdView = layoutInflater.inflate(R.layout.native_small, null) as NativeAdView
        populateNativeAdView(nativeAd, nativeAdView)
        // Old views are removed first, so the frame holds only the latest ad.
        dictionaryBinding!!.frameLayout!!.removeAllViews()
        dictionaryBinding!!.frameLayout!!.addView(nativeAdView)
    }

    /**
     * Each asset view is registered with the NativeAdView before its content is set. A missing
     * body or call to action becomes INVISIBLE and keeps its space, while a missing icon becomes
     * GONE and takes no space.
     */
    fun populateNativeAdView(nativeAd: NativeAd, nativeAdView: NativeAdView) {
        nativeAdView.headlineView = nativeAdView.findViewById(R.id.titleads)
        nativeAdView.bodyView = nativeAdView.findViewById(R.id.adBody)
        nativeAdView.callToActionView = nativeAdView.findViewById(R.id.adBtn)
        nativeAdView.iconView = nativeAdView.findViewById(R.id.icn)
        (nativeAdView.headlineView as TextView).text = nativeAd.headline
        if (nativeAd.body == null) {
            nativeAdView.bodyView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.bodyView!!.visibility = View.VISIBLE
            (nativeAdView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            nativeAdView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.callToActionView!!.visibility = View.VISIBLE
            (nativeAdView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            nativeAdView.iconView!!.visibility = View.GONE
        } else {
            (nativeAdView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            nativeAdView.iconView!!.visibility = View.VISIBLE
        }
        // setNativeAd comes last, after every asset view has been registered and filled.
        nativeAdView.setNativeAd(nativeAd)
    }

    override fun onDestroy() {
        // Shutting the engine down frees it before the activity is gone; with no speak tap it is
        // null and nothing happens.
        textToSpeech?.shutdown()
        super.onDestroy()
    }

    private fun onCopyClick(view: View) {
        // Copies the typed word, not the definitions; the helper's boolean chooses which toast
        // appears.
        val copied =
            copyToClipboard(this, dictionaryBinding!!.dictionaryInput.text.toString())
        if (copied) {
            showToastAsync(
                getString(R.string.text_copied),
                this
            )
        } else {
            showToastAsync(
                getString(R.string.text_not_copied),
                this
            )
        }
    }
}
