/*
 * Drives the translate screen: onViewCreated fetches the activity-scoped TranslationViewModel,
 * optionally restores a history entry, shows the language pair and wires taps and observers. A tap
 * records the text in pendingText and asks the view model. The translation observer shows each
 * value and saves the first non-empty answer after a tap to the database on a background executor.
 * The language observers and the swap icon rewrite language1 and language2, which both the next
 * request and the saved history row use. Speech creates a TextToSpeech engine per tap, and onPause
 * stops the latest one.
 */
package com.easy.maratiengish.easymaratiengish.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.binding.DialogExpandTextBinding
import app.binding.TranslateTextFragmentBinding
import app.keyboard.AppUtils
import app.keyboard.NavigationDrawerActivity
import app.keyboard.TranslationViewModel
import com.easy.maratiengish.easymaratiengish.database.DatabaseConnection
import com.most.easy.banglakeyboard2019.R
import executors.BackgroundExecutors
import history.HistoryItem

/**
 * Translate page: the typed text goes to the shared view model, its answer shows in the result
 * card and is saved to History. In "history" mode it shows the item HistoryAdapter left in
 * preferences.
 */
class TranslateTextFragment : Fragment() {

    private var viewModel: TranslationViewModel? = null
    private var binding: TranslateTextFragmentBinding? = null
    private var textToSpeech: TextToSpeech? = null

    // The languages shown; typed text is translated from language1 to language2.
    private var language1: String? = "English"
    private var language2: String? = "Marathi"

    // The text whose answer is awaited. Set on each tap, so one answer is saved once, and not
    // again when the view model hands its last value to a new observer.
    private var pendingText: String? = null

    /**
     * Set from the "cam" argument; only "history" changes behaviour, by loading the stored history
     * item.
     */
    private var camMode: String = "ads"

    companion object {
        /**
         * Stores cam in the arguments so it survives the fragment being recreated; onCreate reads
         * it back, and a null cam leaves the default "ads".
         */
        fun newInstance(cam: String?): TranslateTextFragment {
            val fragment = TranslateTextFragment()
            val bundle = Bundle()
            bundle.putString("cam", cam)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        camMode = arguments?.getString("cam") ?: camMode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TranslateTextFragmentBinding.inflate(inflater)
        // Turns on AppCompat vector drawables from resources for the whole process, not just this
        // page.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity-scoped, so the language picker writes into the same view model.
        viewModel = ViewModelProvider(requireActivity()).get(TranslationViewModel::class.java)
        // Runs before showLanguages so the restored languages are the ones displayed.
        if (camMode == "history") loadHistoryItem()
        showLanguages()
        setClickListeners()
        observeViewModel()
    }

    /**
     * The keys HistoryAdapter.saveToPreferences writes.
     */
    private fun loadHistoryItem() {
        // A private file named "default", separate from the default shared preferences; missing
        // keys keep the current languages and give empty texts, which hide the result card.
        val preferences = requireContext().getSharedPreferences("default", Context.MODE_PRIVATE)
        language1 = preferences.getString("language1", language1)
        language2 = preferences.getString("language2", language2)
        binding!!.textToTranslate.setText(preferences.getString("textToTranslate", ""))
        showTranslation(preferences.getString("translatedText", ""))
    }

    private fun showLanguages() {
        binding!!.languages1Text.text = language1
        binding!!.languages2Text.text = language2
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so they end when the view is destroyed and a new view
        // registers fresh ones without doubling up.
        viewModel!!.translation.observe(viewLifecycleOwner, { s: String? -> onTranslated(s) })
        viewModel!!.firstCountry.observe(viewLifecycleOwner, { s: String? ->
            language1 = s
            showLanguages() })
        viewModel!!.secondCountry.observe(viewLifecycleOwner, { s: String? ->
            language2 = s
            showLanguages() })
    }

    private fun onTranslated(translation: String?) {
        showTranslation(translation)
        val text = pendingText
        // Each value is shown, but only a non-empty one with a pending tap is saved, using the
        // languages current when the answer arrives; for example, after a tap on "hello" from
        // English to Marathi, the first non-empty answer is saved once and pendingText goes back
        // to null.
        if (text != null && !translation.isNullOrEmpty()) {
            pendingText = null
            saveToHistory(HistoryItem(language1, language2, text, translation, false))
        }
    }

    private fun showTranslation(translation: String?) {
        binding!!.translatedText.text = translation
        // Null or empty hides the whole result card; the trash icon relies on this by passing "".
        binding!!.translatedViewLayout.visibility = if (translation.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun saveToHistory(item: HistoryItem) {
        // Taken on the main thread before the task is queued, so the insert needs no fragment and
        // can finish after the fragment is gone.
        val appContext = requireContext().applicationContext
        BackgroundExecutors.getExecutor().execute {
            DatabaseConnection.getInstance(appContext).historyDao.insert(item)
        }
    }

    private fun translate() {
        val text = binding!!.textToTranslate.text.toString()
        // Text of only spaces is refused, but accepted text is sent untrimmed.
        if (text.trim().isEmpty()) {
            Toast.makeText(requireActivity(), getString(R.string.enter_text_first), Toast.LENGTH_SHORT).show()
            return
        }
        // Set before the request so that an answer arriving at once still finds it.
        pendingText = text
        viewModel!!.translate(text, language1, language2)
    }

    private fun setClickListeners() {
        binding!!.translateText.setOnClickListener { translate() }
        // Swaps the pair locally, so English to Marathi becomes Marathi to English; the view
        // model's firstCountry and secondCountry are not changed.
        binding!!.changeLanguagesIcon.setOnClickListener {
            val language = language1
            language1 = language2
            language2 = language
            showLanguages()
        }
        binding!!.firstCard.setOnClickListener { openLanguagePicker("1", it) }
        binding!!.secondCard.setOnClickListener { openLanguagePicker("2", it) }

        // Input: clear, copy, speak.
        binding!!.crossIcon.setOnClickListener { binding!!.textToTranslate.setText("") }
        binding!!.copyTextIcon.setOnClickListener { copyText(binding!!.textToTranslate.text.toString()) }
        binding!!.speakerIcon.setOnClickListener { speak(binding!!.textToTranslate.text.toString()) }

        // Result: copy, speak, share, clear, full screen.
        binding!!.clipboardIcon.setOnClickListener { copyText(binding!!.translatedText.text.toString()) }
        binding!!.speechIcon.setOnClickListener { speak(binding!!.translatedText.text.toString()) }
        binding!!.sendMessageIcon.setOnClickListener { AppUtils.shareText(requireContext(), binding!!.translatedText.text.toString()) }
        binding!!.trashIcon.setOnClickListener { showTranslation("") }
        binding!!.fullScreenLayout.setOnClickListener { showFullScreen(binding!!.translatedText.text.toString()) }
    }

    /**
     * The picker pops back here once a row is picked (sFirstRun false); selected "1" or "2" tells
     * it which side to set.
     */
    private fun openLanguagePicker(selected: String, view: View) {
        NavigationDrawerActivity.sFirstRun = false
        val args = Bundle()
        args.putString("frag", "Translate")
        args.putString("selected", selected)
        Navigation.findNavController(view).navigate(R.id.action_global_lang, args)
    }

    private fun showFullScreen(text: String) {
        // A full-screen dialog that reuses this page's copy, share and speak actions on the given
        // text, which is fixed when the dialog opens.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        val dialogBinding = DialogExpandTextBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.outputText.text = text
        dialogBinding.copyIcon.setOnClickListener { copyText(text) }
        dialogBinding.shareIcon.setOnClickListener { AppUtils.shareText(requireContext(), text) }
        dialogBinding.speakIcon.setOnClickListener { speak(text) }
        dialogBinding.backButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun copyText(text: String) {
        val success = AppUtils.copyToClipboard(requireContext(), text)
        val message = if (success) R.string.copy_to_clipboard else R.string.could_not_copy_text_to_clipboard
        Toast.makeText(requireActivity(), getString(message), Toast.LENGTH_SHORT).show()
    }

    /**
     * A new engine for each tap; the text is spoken from its init callback once it reports
     * SUCCESS.
     */
    private fun speak(text: String) {
        // The callback reads the field, which holds this engine once the constructor has returned.
        textToSpeech = TextToSpeech(requireContext()) { status ->
            if (status == TextToSpeech.SUCCESS) AppUtils.speak(text, textToSpeech)
        }
    }

    override fun onPause() {
        // Only the latest engine, the one held in the field, is stopped.
        if (textToSpeech?.isSpeaking == true) textToSpeech!!.stop()
        super.onPause()
    }
}
