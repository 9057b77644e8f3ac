/*
 * Looks up English words on a remote dictionary service and shows the part of speech, up to four
 * definitions and their examples for the first meaning. A lookup starts in one of four ways: the
 * Enter key in the input box, the search button, a tap on the empty panel (which looks up the
 * random word shown there) or a speech recognition result. Each of these sets the shared url and
 * progressDialog fields and then calls fetchDefinition, whose Volley callbacks fill in or reset
 * the panels. A TextToSpeech engine speaks words, and its completion callback restores the speaker
 * icons.
 */
package app.dictionary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import app.prefs.LanguagePrefs;
import app.utils.Analytics;
import app.utils.AppContext;
import app.utils.LanguageSpinnerAdapter;

public class DictionaryFragment extends Fragment implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener {

    /**
     * Volley queue created by the first fetchDefinition call and reused after that; it stays null
     * if no lookup ever ran, which is why onDestroy checks it.
     */
    private RequestQueue requestQueue;
    private StringRequest request;
    /**
     * Address for the next lookup: a base address, which the dictionary.url system property can
     * override, followed by the word exactly as typed or recognised.
     */
    private String url;
    /**
     * Request code passed to startActivityForResult for speech input; onActivityResult only
     * handles results that carry this code.
     */
    private final int speechRequestCode = 100;
    public static final Integer ONE = 1;
    /**
     * Each lookup entry point replaces this dialog, and whichever Volley callback runs cancels it,
     * so it must be set before fetchDefinition is called.
     */
    private ProgressDialog progressDialog;
    TextView definition1;
    TextView definition2;
    TextView definition3;
    TextView definition4;
    TextView examplesView;
    TextView partOfSpeechView;
    EditText wordInput;
    TextView randomWordView;
    LinearLayout micLayout;
    LinearLayout searchLayout;
    LinearLayout speakLayout;
    LinearLayout shareButton;
    LinearLayout copyButton;
    ImageView speakerIcon;
    ImageView speakWordButton;
    View rootView;
    TextToSpeech tts;
    RelativeLayout emptyPanel;
    RelativeLayout resultPanel;
    LanguageSpinnerAdapter settingsStore;
    private LanguagePrefs languageStore;
    private FrameLayout frameContainer;

    /**
     * Index into wordList, chosen once per onCreateView; the word it picks stays fixed for the
     * life of that view.
     */
    int randomIndex = 0;
    /**
     * The 33 candidate words for the random word shown on the empty screen.
     */
    String[] wordList = new String[]{
            "consider", "minute", "accord", "evident", "practice", "intend", "concern",
            "commit", "issue", "approach", "establish", "utter", "conduct", "engage", "obtain",
            "scarce", "policy", "stock", "apparent", "property", "fancy", "concept", "court",
            "appoint", "passage", "vain", "instance", "coast", "project", "commission", "constant",
            "circumstances", "constitute"};

    public DictionaryFragment() {
    }

    /**
     * Key listener for the input box. Only an Enter key press (ACTION_DOWN) is handled, and it is
     * consumed by returning true. The matching ACTION_UP and every other key return false, so the
     * EditText still receives normal typing.
     */
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_ENTER)) {
            // Search button functionality here
            if (TextUtils.isEmpty(wordInput.getText())) {
                // On empty input the user is warned and the key is still consumed, so no request
                // is sent.
                Toast.makeText(requireContext(), getString(StringIds.enterWordMessage), Toast.LENGTH_LONG).show();
                return true;
            }
            
            progressDialog = new ProgressDialog(requireContext());
            progressDialog.setMessage(AppContext.context.getString(StringIds.loadingMessage));
            progressDialog.show();
            // The word is appended without any change, so typing "court" gives the base address
            // followed by "court".
            url = System.getProperty("dictionary.url", "https://api.dictionaryapi.dev/api/v2/entries/en/") + wordInput.getText();
            fetchDefinition();
            return true;
        }
        return false;
    }
    
    /**
     * Precondition: url and progressDialog must be set first; every caller sets both. Sends one
     * GET on the fragment's Volley queue, made on the first lookup, whose callbacks run on the
     * main thread, so they can touch views directly.
     */
    private void fetchDefinition() {
        // One queue serves every lookup; creating it needs requireContext, so this must run while
        // the fragment is attached.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(requireContext());
        request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The results panel is shown before parsing; a body that fails to parse puts the
                // empty panel back.
                emptyPanel.setVisibility(View.GONE);
                progressDialog.cancel();
                resultPanel.setVisibility(View.VISIBLE);
                try {
                    // The body is an array of entries; only the first entry's first meaning is
                    // used. A missing "meanings" or an empty array throws here, and the outer
                    // catch reports the failed lookup.
                    JSONArray entries = new JSONArray(response);
                    JSONObject entry = entries.getJSONObject(0);
                    JSONObject meaning = entry.getJSONArray("meanings").getJSONObject(0);
                    String partOfSpeech = meaning.getString("partOfSpeech");
                    partOfSpeechView.setText(partOfSpeech);
                    JSONArray definitions = meaning.getJSONArray("definitions");


                    // Each of the four slots is read in its own try block, so a short array only
                    // blanks the missing slots. With two definitions, reading index 2 and index 3
                    // throws JSONException, def3 and def4 stay null, and setText(null) clears
                    // their views.
                    JSONObject definition1JSON = null;
                    String def1 = null;
                    try {
                        definition1JSON = definitions.getJSONObject(0);
                        def1 = definition1JSON.getString("definition");
                    } catch (JSONException | NullPointerException e) {
                        e.printStackTrace();
                    }

                    JSONObject definition2JSON = null;
                    String def2 = null;
                    try {
                        definition2JSON = definitions.getJSONObject(1);
                        def2 = definition2JSON.getString("definition");
                    } catch (JSONException | NullPointerException e) {
                        e.printStackTrace();
                    }

                    JSONObject definition3JSON = null;
                    String def3 = null;
                    try {
                        definition3JSON = definitions.getJSONObject(2);
                        def3 = definition3JSON.getString("definition");
                    } catch (JSONException | NullPointerException e) {
                        e.printStackTrace();
                    }

                    JSONObject definition4JSON = null;
                    String def4 = null;
                    try {
                        definition4JSON = definitions.getJSONObject(3);
                        def4 = definition4JSON.getString("definition");
                    } catch (JSONException | NullPointerException e) {
                        e.printStackTrace();
                    }

                    definition1.setText(def1);
                    definition2.setText(def2);
                    definition3.setText(def3);
                    definition4.setText(def4);

                    // Examples are read from the same objects. A null object from a missing slot
                    // throws NullPointerException, and a definition without "example" throws
                    // JSONException; both leave the example as "".
                    String example1 = "";
                    try {
                        example1 = definition1JSON.getString("example");
                    } catch (JSONException | NullPointerException e) {
                        e.printStackTrace();
                    }

                    String example2 = "";
                    try {
                        example2 = definition2JSON.getString("example");
                    } catch (JSONException | NullPointerException e) {
                        e.printStackTrace();
                    }

                    String example3 = "";
                    try {
                        example3 = definition3JSON.getString("example");
                    } catch (JSONException | NullPointerException e) {
                        e.printStackTrace();
                    }

                    String example4 = "";
                    try {
                        example4 = definition4JSON.getString("example");
                    } catch (JSONException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    // The four examples are always joined by newlines, even when blank. With two
                    // definitions where only the first has the example "a", the text is "a\n\n\n".
                    examplesView.setText(example1 + "\n" + example2 + "\n" + example3 + "\n" + example4);

                } catch (JSONException e) {
                    e.printStackTrace();
                    showLookupFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the dialog is closed and the earlier word's results are put away.
                progressDialog.cancel();
                showLookupFailed();
            }
        });

        // Adding the request starts it asynchronously, so this method returns before either
        // callback runs and the progress dialog is still showing.
        requestQueue.add(request);

    }

    /**
     * A failed lookup says so and shows the empty panel again, so no earlier word's definitions
     * stand as the answer.
     */
    private void showLookupFailed() {
        resultPanel.setVisibility(View.GONE);
        emptyPanel.setVisibility(View.VISIBLE);
        Toast.makeText(requireContext(), AppContext.context.getString(StringIds.please_try_again), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInit(int status) {
        // The completion listener is registered only after a successful init, so if the engine
        // fails to start, the speaker icons are never reset.
        if (status == TextToSpeech.SUCCESS) {
            tts.setOnUtteranceCompletedListener(this);
        }
    }

    @Override
    public void onUtteranceCompleted(String utteranceId) {
        Log.i("ContentValues", utteranceId);

        // The completion callback may arrive off the main thread, so the icon change is posted to
        // it; requireActivity throws if the fragment has been detached by then.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both icons are reset whichever utterance finished, because only the one that was
                // tapped was switched to the speaking image.
                speakerIcon.setImageResource(DrawableIds.icSpeaker);
                speakWordButton.setImageResource(DrawableIds.icSpeaker);
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up once here and kept in fields that later callbacks use. attachToRoot
        // is false because the fragment manager adds the returned view itself.
        rootView = inflater.inflate(LayoutIds.fragmentDictionary, container, false);
        wordInput = rootView.findViewById(ViewIds.wordInput);
        searchLayout = rootView.findViewById(ViewIds.searchButton);
        examplesView = rootView.findViewById(ViewIds.examplesText);
        definition1 = rootView.findViewById(ViewIds.definition1);
        definition2 = rootView.findViewById(ViewIds.definition2);
        definition3 = rootView.findViewById(ViewIds.definition3);
        definition4 = rootView.findViewById(ViewIds.definition4);
        micLayout = rootView.findViewById(ViewIds.micButton);
        speakWordButton = rootView.findViewById(ViewIds.speakWordButton);
        emptyPanel = rootView.findViewById(ViewIds.emptyPanel);
        resultPanel = rootView.findViewById(ViewIds.resultPanel);
        speakLayout = rootView.findViewById(ViewIds.speakButton);
        shareButton = rootView.findViewById(ViewIds.shareButton);
        copyButton = rootView.findViewById(ViewIds.copyButton);
        partOfSpeechView = rootView.findViewById(ViewIds.partOfSpeech);
        frameContainer = rootView.findViewById(ViewIds.frameContainer);
        randomWordView = rootView.findViewById(ViewIds.randomWord);
        final Random random = new Random();
        // Any index of wordList may be picked.
        randomIndex = random.nextInt(wordList.length);
        // nextInt(33) yields 0 to 32, so every entry can appear; the word is final so the
        // listeners below can capture it.
        final String word = wordList[randomIndex];
        randomWordView.setText(word);
        speakerIcon = rootView.findViewById(ViewIds.speakerIcon);
        settingsStore = new LanguageSpinnerAdapter(requireContext());
        languageStore = new LanguagePrefs(requireContext());
        // A new engine is created for each view and shut down in onDestroyView; this fragment is
        // the init listener, so onInit runs once the engine is ready.
        tts = new TextToSpeech(requireContext(), this);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Shares the first definition and then the whole examples block on separate lines;
                // before any lookup, both hold whatever the layout provides.
                shareIntent.putExtra(Intent.EXTRA_TEXT, definition1.getText() + "\n" + examplesView.getText());
                shareIntent.setType("text/plain");
                final Intent shareIntentWithChooser = Intent.createChooser(shareIntent, null);
                Analytics.trackShare();
                // Start the share chooser
                startActivity(shareIntentWithChooser);
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the same text as the share action on the clipboard, with an empty label.
                ClipData clip = ClipData.newPlainText("", definition1.getText() + "\n" + examplesView.getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(requireContext(), AppContext.context.getString(StringIds.copiedMessage), Toast.LENGTH_LONG).show();
            }
        });

        speakLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(wordInput.getText())) {
                    Toast.makeText(requireContext(), getString(StringIds.enterWordMessage), Toast.LENGTH_LONG).show();
                    return;
                }
                HashMap<String, String> params = new HashMap<String, String>();
                // This stream is used to play alarms
                params.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
                // Without an utterance ID the engine does not report completion, so
                // onUtteranceCompleted would never restore the icon set below.
                params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "SOME MESSAGE");
                // QUEUE_FLUSH drops any speech still queued, so repeated taps restart the word
                // instead of stacking copies of it.
                tts.speak(String.valueOf(wordInput.getText()), TextToSpeech.QUEUE_FLUSH, params);
                speakerIcon.setImageResource(DrawableIds.icSpeaking);
            }
        });

        wordInput.setOnKeyListener((view, i, keyEvent) -> onSearchKey(view, i, keyEvent));

        speakWordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(requireContext(), word, Toast.LENGTH_SHORT).show();
                // This overload takes the utterance ID directly; "complete" also makes
                // onUtteranceCompleted fire.
                tts.speak(word, TextToSpeech.QUEUE_FLUSH, null, "complete");
                speakWordButton.setImageResource(DrawableIds.icSpeaking);
            }
        });

        emptyPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the random word and also puts it in the input box, so the speak button
                // works on it afterwards.
                progressDialog = new ProgressDialog(requireContext());
                progressDialog.setMessage(AppContext.context.getString(StringIds.loadingMessage));
                progressDialog.show();
                url = System.getProperty("dictionary.url", "https://api.dictionaryapi.dev/api/v2/entries/en/") + word;
                wordInput.setText(word);
                fetchDefinition();
            }
        });

        // Runs the same check and steps as the Enter key path in onSearchKey.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(wordInput.getText())) {
                    Toast.makeText(requireContext(), getString(StringIds.enterWordMessage), Toast.LENGTH_LONG).show();
                    return;
                }
                progressDialog = new ProgressDialog(requireContext());
                progressDialog.setMessage(AppContext.context.getString(StringIds.loadingMessage));
                progressDialog.show();
                url = System.getProperty("dictionary.url", "https://api.dictionaryapi.dev/api/v2/entries/en/") + wordInput.getText();
                fetchDefinition();
            }
        });
        micLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);    // intent to  listen to user vocal input
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM); // setting  language pattern as free-form speech recognition
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());    // set the system default language to be recognized
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak");  // displayed to the user when waiting for the voice input
                try {
                    startActivityForResult(intent, speechRequestCode);      // initiate the speech recognition activity
                } catch (ActivityNotFoundException a) {
                    Toast.makeText(requireContext(), AppContext.context.getString(StringIds.speechNotSupportedMessage), Toast.LENGTH_SHORT).show();

                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the engine made in onCreateView; a new engine is made if the view is created
        // again.
        tts.shutdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The queue outlives the view and is stopped only when the fragment itself is destroyed.
        if (requestQueue != null) requestQueue.stop();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // check the requestCode is same as  speechRequestCode
        if (requestCode == speechRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            // identify the string array to store the recognized voice input
            ArrayList<String> result = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The first entry of EXTRA_RESULTS is the recogniser's top match; it fills the input
            // box and is also the word looked up.
            wordInput.setText(String.valueOf(result.get(0)));

            progressDialog = new ProgressDialog(requireContext());
            progressDialog.setMessage(getString(StringIds.loadingMessage));
            progressDialog.show();
            url = System.getProperty("dictionary.url", "https://api.dictionaryapi.dev/api/v2/entries/en/") + result.get(0);
            fetchDefinition();
        }
    }
}
