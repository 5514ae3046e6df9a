/*
 * Provides a video search screen: pressing the keyboard's search action sends the typed text to
 * the search API and shows a progress bar. The reply goes to SearchCallback, which is given this
 * fragment. The public view fields are set in onCreateView, before any editor action can fire.
 */
package valvovex.funnyvideostatus.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ApiService;
import app.home.SearchCallback;

import valvovex.funnyvideostatus.R;

import com.kaopiz.kprogresshud.KProgressHUD;

public class SearchFragment extends Fragment {
    /**
     * Created in onCreate only when the fragment has an activity; otherwise it stays null and is
     * not configured.
     */
    public KProgressHUD progressDialog;
    public ProgressBar progressBar;
    public RecyclerView resultsList;
    public RelativeLayout emptyLayout;
    public EditText searchInput;
    /**
     * Host activity captured in onCreate; it is later used for the list's layout manager and for
     * the input method service.
     */
    public Context context;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        if (context != null) {
            progressDialog = new KProgressHUD(context);
        }
        // Spinner that the user cannot cancel, shown over a background dimmed by half.
        if (context != null) {
            progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            progressDialog.setCancellable(false);
            progressDialog.setAnimationSpeed(2);
            progressDialog.setLabel("show ads");
            progressDialog.setDimAmount(0.5f);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search, container, false);
        progressBar = v.findViewById(R.id.progress_bar_search);
        resultsList = v.findViewById(R.id.recyclerview_search);
        searchInput = v.findViewById(R.id.etxt_search);
        emptyLayout = v.findViewById(R.id.lout_no_found);
        resultsList.setNestedScrollingEnabled(true);
        resultsList.setHasFixedSize(true);

        resultsList.setLayoutManager(new LinearLayoutManager(context));

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                ApiService apiInterface;
                // A new ApiService proxy is created on every editor action, including actions
                // other than search.
                apiInterface = ApiClient.getRetrofit().create(ApiService.class);
                return performSearch(apiInterface, actionId);
            }
        });

        return v;
    }

    public boolean performSearch(ApiService apiInterface, int actionId) {
        // Only the search action is consumed; returning false for any other action leaves it to
        // the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchInput.setCursorVisible(true);

            progressBar.setVisibility(View.VISIBLE);

            // enqueue sends the request asynchronously and delivers the response or failure to
            // SearchCallback.
            apiInterface.searchVideos("abcdef123456", searchInput.getText().toString())
                    .enqueue(new SearchCallback(SearchFragment.this));

            // The keyboard is hidden only when a view has focus, because the window token comes
            // from that focused view.
            if (getActivity().getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
            return true;
        }
        return false;
    }
}
