/*
 * Loading screen that checks for a network connection before it moves on. onCreateView reads the
 * "dialogGlobalKey" preferences, inflates the layout and binds an error view (first) and a
 * progress bar (second). onViewCreated labels the reload button, hides the menu button and then
 * calls checkConnection. When online, checkConnection shows progress and starts RemoteConfigFetch
 * on the IO dispatcher; when offline, it shows the error view. navigateNext picks the next screen
 * from config, and showConfirmDialog shows a yes/no prompt for a ConsentTask. Every method that
 * reads binding needs it to be set, which holds only between onCreateView and onDestroyView.
 */
package pelverex.bwigweel.ww.scr.additional;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.screens.ActionLoadingScrToPlayScr;
import app.screens.ConsentTask;
import app.screens.InvokeBlock;
import app.screens.RemoteConfigFetch;
import app.screens.ScaleClickListener;

import bindings.ButtonBinding;
import bindings.ErrorViewBinding;
import bindings.TwoViewBinding;

import clicks.DialogButtonListener;

import pelverex.bwigweel.ww.R;
import pelverex.bwigweel.ww.scr.additional.connection.FireConfigModel;
import pelverex.bwigweel.ww.scr.additional.connection.NetworkCheck;
import pelverex.bwigweel.ww.scr.additional.utils.ViewScrMode;

import progress.ProgressBinding;

public final class LoadingScr extends Fragment {
    /**
     * first holds the ErrorViewBinding and second the ProgressBinding; the field is null before
     * onCreateView and after onDestroyView.
     */
    public TwoViewBinding binding;
    /**
     * Starts with both constructor flags false; navigateNext reads getScrMenu from whatever model
     * this field holds when it runs.
     */
    public FireConfigModel config = new FireConfigModel(false, false);
    /**
     * Assigned in onCreateView from the private "dialogGlobalKey" preferences file.
     */
    public SharedPreferences prefs;

    public LoadingScr() {
    }

    /**
     * When NetworkCheck.isConnected(requireContext()) is true, progress is shown and RemoteConfigFetch is launched on the IO
     * dispatcher. Otherwise the error view is shown (VISIBLE) and progress is hidden (GONE).
     */
    public final void checkConnection() {
        if (NetworkCheck.isConnected(requireContext())) {
            TwoViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((ProgressBinding) viewBinding.second).progressBar.setVisibility(View.VISIBLE);
            // RemoteConfigFetch is handed this fragment and runs on a background IO thread, not
            // the main thread.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoteConfigFetch(this, null));
            // Returning here keeps the offline branch below from hiding the progress bar that was
            // just shown.
            return;
        }
        TwoViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((ErrorViewBinding) viewBinding2.first).root.setVisibility(View.VISIBLE);
        TwoViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((ProgressBinding) viewBinding3.second).progressBar.setVisibility(View.GONE);
    }

    /**
     * When getScrMenu is true, this navigates to the home screen by action id; otherwise it goes
     * to the play screen with PlayBigWheel as the mode argument.
     */
    public final void navigateNext() {
        if (this.config.getScrMenu()) {
            NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_loadingScr_to_homeScr));
            return;
        }
        NavController controller = NavHostFragment.findNavController(this);
        ViewScrMode viewScrMode = ViewScrMode.PlayBigWheel;
        controller.navigate(new ActionLoadingScrToPlayScr(viewScrMode));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; any later binding access in this class fails its checkNotNull
        // until onCreateView runs again.
        this.binding = null;
    }

    /**
     * Runs after onCreateView has set binding, so every checkNotNull here passes; the connection
     * check is started again each time the view is recreated.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TwoViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((AppCompatTextView) ((ButtonBinding) ((ErrorViewBinding) viewBinding.first).reloadButton).label).setText("RELOAD");
        TwoViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ErrorViewBinding errorConnect = (ErrorViewBinding) viewBinding2.first;
        TwoViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        // Only the reload button stays visible on the connection error view.
        View constraintLayout = (ConstraintLayout) ((ButtonBinding) ((ErrorViewBinding) viewBinding3.first).menuButton).root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "button");
        constraintLayout.setVisibility(View.GONE);
        ((ConstraintLayout) ((ButtonBinding) errorConnect.reloadButton).root).setOnClickListener(new ScaleClickListener(errorConnect, this));
        checkConnection();
    }

    /**
     * The same ConsentTask is wrapped twice, with 0 for the YES action and 1 for the NO action,
     * and each wrapper goes to its own button listener.
     */
    public final void showConfirmDialog(String message, ConsentTask consentTask) {
        Context context = requireContext();
        InvokeBlock yesAction = new InvokeBlock(consentTask, 0);
        InvokeBlock noAction = new InvokeBlock(consentTask, 1);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // With cancelable off, a back press or an outside tap does not dismiss the dialog, so it
        // closes through one of the two buttons.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("YES", new DialogButtonListener(yesAction, 0));
        builder.setNegativeButton("NO", new DialogButtonListener(noAction, 1));
        builder.create().show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        // MODE_PRIVATE limits the preferences file to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("dialogGlobalKey", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        Activity activity = getActivity();
        if (activity != null) {
            // FULL_SENSOR lets the screen rotate to any of the four orientations the sensor
            // reports.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
        View layout = inflater.inflate(R.layout.fragment_loading_scr, container, false);
        // missingId names the view that was not found: it starts as error_connect and becomes
        // progress_bar only after the error view is found. For example, if the error view exists
        // but the progress bar does not, the exception names progress_bar.
        int missingId = R.id.error_connect;
        View errorView = ViewBindings.findChildViewById(layout, R.id.error_connect);
        if (errorView != null) {
            ErrorViewBinding errorBinding = ErrorViewBinding.bind(errorView);
            int progressId = R.id.progress_bar;
            View progressView = ViewBindings.findChildViewById(layout, R.id.progress_bar);
            if (progressView != null) {
                // The error binding goes in first and the progress binding second; checkConnection
                // and onViewCreated cast them in that order.
                this.binding = new TwoViewBinding((FrameLayout) layout, errorBinding, ProgressBinding.bind(progressView), 19);
                FrameLayout root = (FrameLayout) this.binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
            missingId = progressId;
        }
        // This is reached only when one of the two required child views is absent, and it fails
        // inflation with that view's resource name.
        String resourceName = layout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
