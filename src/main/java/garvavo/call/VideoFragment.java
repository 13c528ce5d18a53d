/*
 * Runs the video-call screen: it finds the call views, wires the buttons to a CallPresenter2, and
 * renders the local and remote Voximplant video streams into two SurfaceViewRenderers. Stream
 * updates come as Rx streams from VideoStreamManager, are observed on mainScheduler, and are
 * attached to renderers by bindStream, which keeps one stream per renderer. The presenter drives
 * the screen back through the CallView methods for name, photo, timer, mic and video state, and
 * the hangup dialog. Views are found in onViewInit, cameraManager is created in onCreate, the
 * injected fields must be set before onStart subscribes, and onStop clears the subscriptions that
 * the next onStart re-creates.
 */
package garvavo.call;

import static android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
import static android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.voximplant.sdk.Voximplant;
import com.voximplant.sdk.call.IVideoStream;
import com.voximplant.sdk.call.RenderScaleType;
import com.voximplant.sdk.hardware.ICameraManager;
import com.voximplant.sdk.hardware.VideoQuality;
import com.voximplant.webrtc.SurfaceViewRenderer;

import androidx.core.content.ContextCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import app.di3.SessionInjector;

import error.ErrorConsumerFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import app.log.Logger2;
import app.log.Logs;

import call.media.VideoStreamWrapper;

import ui.mvp.BaseGarvavoScreen;
import ui.mvp.SessionEventListener;

import ru.yandex.med.kit.ui.base.Callback2;
import ru.yandex.med.kit.ui.base.DialogClickListener;
import ru.yandex.garvavo.core.entity.Note;
import ru.yandex.garvavo.implementation.widget.CheckableButton;
import ru.yandex.garvavo.implementation.widget.TouchDispatcherConstraintLayout;
import ru.yandex.garvavo.ui.video.upload.UploadFileView;

import io.reactivex.Scheduler;

import app.sdk2.SdkVersionHelper;

import app.call.ui.VideoStreamManager;

import garvavo.R;

import transform.BlurTransform;
import transform.ColorOverlayTransform;

import media.AnimationUtils2;
import media.CameraUtils;
import media.DateTimeUtils;
import media.WindowUtils;

public class VideoFragment extends BaseGarvavoScreen implements CallView, SessionEventListener
{
	public static final Logger2 LOG = Logs.createLogger("VideoFragment");

	/**
	 * Scale type passed every time bindStream attaches a stream to a renderer.
	 */
	public static final RenderScaleType VIDEO_RENDER_SCALE = RenderScaleType.SCALE_FIT;
	/**
	 * Set by VideoFragmentMembersInjector together with mainScheduler and errorHandler; all three
	 * are read when onStart subscribes.
	 */
	public VideoStreamManager streamSource;
	public Scheduler mainScheduler;
	public ErrorConsumerFactory errorHandler;
	public CallPresenter2 presenter;
	public SurfaceViewRenderer localRenderer, remoteRenderer;
	public ICameraManager cameraManager;
	public CheckableButton microphoneButton, cameraButton;
	public View switchCameraButton, hangupButton, loadingView;
	public TextView nameText;
	public TouchDispatcherConstraintLayout touchLayout;
	public View closeButton;
	public TextView timerText;
	public ImageView backgroundImage;
	public UploadFileView uploadFileView;
	/**
	 * Built in initControls; the fades in showButtons and hideButtons act on exactly these views.
	 */
	public List<View> controlViews;
	public CircleImageView avatarView;
	public AlertDialog dialog;
	/**
	 * Starts at the front camera; setupCamera and switchCamera both pass it to cameraManager, and
	 * switchCamera flips it.
	 */
	public int cameraFacing = CAMERA_FACING_FRONT;
	/**
	 * Animators started by showButtons and hideButtons are kept here so cancelAnimations can stop
	 * them.
	 */
	public List<Animator> animators = new LinkedList<>();
	/**
	 * Streams currently drawing into localRenderer and remoteRenderer; bindStream detaches the old
	 * one before replacing it, and removeRenderers detaches both in onDestroy.
	 */
	public IVideoStream localStream, remoteStream;
	/**
	 * Holds the two stream subscriptions; clear() disposes them but leaves the container usable,
	 * so onStart can add fresh ones after onStop.
	 */
	public CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public int getLayoutResId()
	{
		return R.layout.fragment_video;
	}

	/**
	 * Needs the views assigned in onViewInit and the cameraManager set in onCreate. initControls must
	 * run before showButtons or hideButtons, because both read controlViews.
	 */
	@Override
	public void onViewReady(@NonNull View view, Bundle savedInstanceState)
	{
		super.onViewReady(view, savedInstanceState);

		setupClickListeners();
		setupCamera();
		bindUploadFile();
		WindowUtils.setupWindow(getActivity());

		// A touch dispatched anywhere in this layout makes the presenter subscribe to the
		// connection.
		touchLayout.setTouchDispatchListener(this::onTouchDispatch);

		initControls();
	}

	private void loadAvatar(String url)
	{
		// Circle-cropped with no transition animation.
		Glide.with(this).load(url).circleCrop().dontAnimate().into(avatarView);
	}

	private void bindUploadFile()
	{
		uploadFileView.attachPresenter(getMvpDelegate());
	}

	@Override
	public void showDoctorPhoto(String url)
	{
		// One URL feeds both the round avatar and the blurred backdrop.
		loadAvatar(url);
		loadBackground(url);
	}

	public static VideoFragment newInstance()
	{
		VideoFragment fragment = new VideoFragment();
		fragment.setArguments(new Bundle());
		return fragment;
	}

	public final void onSwitchCameraClick(View view)
	{
		switchCamera();
	}

	/**
	 * Example: front becomes back and mirroring turns off; back becomes front and mirroring turns
	 * on. The same high quality as setupCamera is requested on each switch.
	 */
	private void switchCamera() {
		cameraFacing = cameraFacing == CAMERA_FACING_FRONT ? CAMERA_FACING_BACK : CAMERA_FACING_FRONT;
		localRenderer.setMirror(cameraFacing == CAMERA_FACING_FRONT);
		cameraManager.setCamera(cameraFacing, VideoQuality.VIDEO_QUALITY_HIGH);
	}

	public final void onHangupClick(View view)
	{
		hangUp();
	}

	@Override
	public void showDoctorName(String name)
	{
		nameText.setText(name);
	}

	private void loadBackground(String url)
	{
		FragmentActivity activity = getActivity();
		// Glide applies the transforms in the listed order: BlurTransform with 25 first, then a
		// ColorOverlayTransform with colorSecondary over the blurred image.
		Glide.with(this)
				.load(url)
				.transform(new BlurTransform(activity, 25), new ColorOverlayTransform(activity, ContextCompat.getColor(activity, R.color.colorSecondary)))
				.into(backgroundImage);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Passes true only when the fragment is restored from saved state.
		presenter.setCloseOnAttach(savedInstanceState != null);
		// Obtained here so it exists before onViewReady calls setupCamera.
		cameraManager = Voximplant.getCameraManager(getActivity());
	}

	@Override
	public void setComponent(SessionInjector v)
	{
		super.setComponent(v);
		// injectVideoFragment runs on this fragment before presenter is handed to
		// injectCallPresenter2.
		v.injectVideoFragment(this);
		v.injectCallPresenter2(presenter);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Free rotation while the call is visible; onStop sets portrait again.
		requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		// Both subscriptions are re-created on each start, since onStop clears them.
		subscribeRemoteStream();
		subscribeLocalStream();
		presenter.onResumed();
	}

	@Override
	public void onEvent(Note note)
	{
		presenter.sendEvent(note);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		presenter.onPaused();
		// No stream updates reach the views while stopped.
		disposables.clear();
	}

	@Override
	public void onDestroy()
	{
		// Renderers are detached from their streams before they are released.
		removeRenderers();
		releaseRenderers();
		if (dialog != null)
		{
			dialog.dismiss();
		}
		cancelAnimations();
		disposeSubscriptions();
		super.onDestroy();
	}

	public final void releaseRenderers()
	{
		if (localRenderer != null)
		{
			localRenderer.release();
		}
		if (remoteRenderer != null)
		{
			remoteRenderer.release();
		}
	}

	public final void removeRenderers()
	{
		if (remoteStream != null)
		{
			remoteStream.removeVideoRenderer(remoteRenderer);
		}
		if (localStream != null)
		{
			localStream.removeVideoRenderer(localRenderer);
		}
	}

	/**
	 * Always asks the presenter to show the hangup dialog and returns true.
	 */
	@Override
	public boolean isCancelled()
	{
		presenter.showHangupDialog();
		return true;
	}

	public final void subscribeLocalStream()
	{
		// Stream updates are handled on mainScheduler, where the renderer calls run; errors go to
		// a consumer made by errorHandler.
		disposables.add(streamSource.getLocalStreams()
				.observeOn(mainScheduler)
				.subscribe(this::processLocalStream2, errorHandler.createErrorConsumer()));
	}

	public final void subscribeRemoteStream()
	{
		disposables.add(streamSource.getRemoteStreams()
				.observeOn(mainScheduler)
				.subscribe(this::processRemoteStream2, errorHandler.createErrorConsumer()));
	}

	/**
	 * A wrapper of type 2 detaches localRenderer from the given stream and leaves localStream
	 * unchanged; any other type attaches the new stream and makes it localStream.
	 */
	public final void processLocalStream2(VideoStreamWrapper localStreamWrapper)
	{
		LOG.debugValue("processLocalStream(%s)", localStreamWrapper);
		IVideoStream newStream = localStreamWrapper.getVideoStream();
		if (localStreamWrapper.getType() == 2)
		{
			newStream.removeVideoRenderer(localRenderer);
		}
		else
		{
			bindStream(localStream, newStream, localRenderer);
			localStream = newStream;
		}
	}

	/**
	 * Same rule as processLocalStream2, applied to remoteRenderer and remoteStream.
	 */
	public final void processRemoteStream2(VideoStreamWrapper remoteStreamWrapper)
	{
		LOG.debugValue("processRemoteStream(%s)", remoteStreamWrapper);
		IVideoStream newStream = remoteStreamWrapper.getVideoStream();
		if (remoteStreamWrapper.getType() == 2)
		{
			newStream.removeVideoRenderer(remoteRenderer);
		}
		else
		{
			bindStream(remoteStream, newStream, remoteRenderer);
			this.remoteStream = newStream;
		}
	}

	/**
	 * Moves renderer from oldStream to newStream; oldStream is null for the first stream. If both
	 * are the same stream, the renderer is removed and added again.
	 */
	public final void bindStream(IVideoStream oldStream, IVideoStream newStream, SurfaceViewRenderer renderer)
	{
		if (oldStream != null)
		{
			oldStream.removeVideoRenderer(renderer);
		}
		newStream.addVideoRenderer(renderer, VIDEO_RENDER_SCALE);
		renderer.requestLayout();
	}

	@Override
	public void showLocalPreview(boolean isVisible)
	{
		// GONE, so a hidden preview takes no layout space.
		localRenderer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	public final void onCloseClick(View view)
	{
		closeCall();
	}

	public final void onMicrophoneClick(View view)
	{
		toggleMicrophone();
	}

	public final void onCameraClick(View view)
	{
		toggleCamera();
	}

	public final void onTouchDispatch()
	{
		// Invoked from the touch listener set in onViewReady.
		presenter.subscribeToConnection();
	}

	@Override
	public void showMicEnabled(boolean enabled)
	{
		// A checked button means muted: enabled true leaves it unchecked.
		microphoneButton.setChecked(!enabled);
	}

	@Override
	public void showDoctorVideo(boolean isVideoEnabled)
	{
		// Example: video on shows remoteRenderer, with primaryTextColor for the name and
		// networkDownColor for the timer; video off hides it, with secondTextColor and
		// accentSecondaryColor.
		Context context = requireContext();
		int networkDownColor = ContextCompat.getColor(context, R.color.networkDownColor);
		int accentSecondaryColor = ContextCompat.getColor(context, R.color.accentSecondaryColor);
		int primaryTextColor = ContextCompat.getColor(context, R.color.primaryTextColor);
		int secondTextColor = ContextCompat.getColor(context, R.color.secondTextColor);
		remoteRenderer.setVisibility(isVideoEnabled ? View.VISIBLE : View.GONE);
		nameText.setTextColor(isVideoEnabled ? primaryTextColor : secondTextColor);
		timerText.setTextColor(isVideoEnabled ? networkDownColor : accentSecondaryColor);
	}

	public final void setupClickListeners()
	{
		switchCameraButton.setOnClickListener(this::onSwitchCameraClick);
		hangupButton.setOnClickListener(this::onHangupClick);
		closeButton.setOnClickListener(this::onCloseClick);
		microphoneButton.setOnClickListener(this::onMicrophoneClick);
		cameraButton.setOnClickListener(this::onCameraClick);
	}

	public final void setupCamera() {
		// The camera is set before the hasCamera check; with a camera the preview goes in front,
		// and without one the preview and both camera buttons are hidden.
		cameraManager.setCamera(cameraFacing, VideoQuality.VIDEO_QUALITY_HIGH);
		if (CameraUtils.hasCamera()) {
			bringLocalToFront();
		} else {
			hideVideoViews();
		}
	}

	public final void hideVideoViews()
	{
		localRenderer.setVisibility(View.GONE);
		switchCameraButton.setVisibility(View.GONE);
		cameraButton.setVisibility(View.GONE);
	}

	public final void bringLocalToFront()
	{
		// Places this SurfaceView above other surface views such as remoteRenderer; bringToFront
		// alone does not reorder SurfaceView surfaces.
		localRenderer.setZOrderMediaOverlay(true);
		localRenderer.bringToFront();
		localRenderer.requestLayout();
	}

	public final void initControls()
	{
		controlViews = Arrays.asList(microphoneButton, cameraButton, switchCameraButton, hangupButton, loadingView, closeButton);
		// Checked means preview off, the same inverse convention as the microphone button.
		cameraButton.setChecked(!presenter.isLocalPreviewEnabled());
	}

	@Override
	public void showHangupDialog(Callback2 callback)
	{
		// Only the negative-click handler runs callback.
		DialogClickListener listener = new DialogClickListener()
		{
			@Override
			public void onPositiveClick(@NonNull DialogInterface dialog, int which)
			{
			}

			@Override
			public void onNegativeClick(@NonNull DialogInterface dialog, int which)
			{
				callback.call();
			}
		};
		// Kept in a field so onDestroy can dismiss it.
		dialog = getDialogDelegate2().createSimpleConfirmDialog(null, getString(R.string.dialog_title_closecall),
				listener, getString(R.string.yes), getString(R.string.no), true);
	}

	public final void hangUp()
	{
		// Ends the call without asking; closeCall asks first through the dialog.
		presenter.hangUp();
	}

	public final void closeCall()
	{
		presenter.showHangupDialog();
	}

	@Override
	public void showButtons()
	{
		// The animations run only below Android O; on O and above this method changes nothing.
		// Running animators are cancelled first so the new ones start from a clean state.
		if (SdkVersionHelper.isSdkVersionBelow(Build.VERSION_CODES.O))
		{
			cancelAnimations();
			startExitAnimations();
			addAnimators(AnimationUtils2.fadeInViews(controlViews, 300, 500, null));
		}
	}

	@Override
	public void showTimer(long callDurationInSec)
	{
		String text = DateTimeUtils.formatMinutesSeconds(callDurationInSec);
		timerText.setText(text);
	}

	public final void addAnimator(Animator animator)
	{
		animators.add(animator);
	}

	public final void toggleCamera()
	{
		cameraButton.toggle();
		presenter.toggleLocalPreview();
	}

	public final void addAnimators(List<Animator> animators)
	{
		this.animators.addAll(animators);
	}

	/**
	 * An exception ends the loop and is swallowed, so callers such as onDestroy carry on.
	 */
	public final void cancelAnimations()
	{
		try
		{
			for (Animator animator : animators)
			{
				animator.cancel();
			}
		}
		catch (Exception ignored)
		{
		}
	}

	public final void disposeSubscriptions()
	{
		disposables.clear();
	}

	@Override
	public void onViewInit(@NonNull View view)
	{
		// Runs before onViewReady, which uses every view found here.
		super.onViewInit(view);
		localRenderer = view.findViewById(R.id.localRenderer);
		remoteRenderer = view.findViewById(R.id.remoteRenderer);
		microphoneButton = view.findViewById(R.id.microphoneButton);
		cameraButton = view.findViewById(R.id.cameraButton);
		switchCameraButton = view.findViewById(R.id.switchCameraButton);
		hangupButton = view.findViewById(R.id.hangupButton);
		touchLayout = view.findViewById(R.id.touchLayout);
		closeButton = view.findViewById(R.id.closeButton);
		uploadFileView = view.findViewById(R.id.uploadFileView);
		loadingView = view.findViewById(R.id.loadingView);
		backgroundImage = view.findViewById(R.id.backgroundImage);
		nameText = view.findViewById(R.id.nameText);
		avatarView = view.findViewById(R.id.avatarView);
		timerText = view.findViewById(R.id.timerText);
	}

	public final void toggleMicrophone()
	{
		// Sends the button's current checked state to the presenter as it is.
		presenter.setMicEnabled(microphoneButton.isChecked());
	}

	@Override
	public void hideButtons()
	{
		// Mirror of showButtons: the controls fade out and the preview and upload view move back,
		// again only below Android O.
		if (SdkVersionHelper.isSdkVersionBelow(Build.VERSION_CODES.O))
		{
			cancelAnimations();
			addAnimators(AnimationUtils2.fadeOutViews(controlViews, 0, 500, null));
			startEnterAnimations();
		}
	}

	public final void startEnterAnimations()
	{
		// Moves the local preview's bottom margin from the hidden to the visible value and lowers
		// uploadFileView's elevation, both with the arguments 500 and 300.
		Resources r = getResources();
		addAnimator(AnimationUtils2.animateBottomMargin(r.getDimensionPixelSize(kit.R.dimen.videoCallHiddenMargin),
				r.getDimensionPixelSize(kit.R.dimen.videoCallVisibleMargin),
				localRenderer,
				500,
				300, null));
		addAnimator(AnimationUtils2.animateElevation(r.getDimensionPixelSize(R.dimen.fabVideoCallElevation),
				r.getDimensionPixelSize(R.dimen.fabVideoCallHiddenElevation),
				uploadFileView,
				500,
				300, null));
	}

	public final void startExitAnimations()
	{
		// Reverses startEnterAnimations with 0 in place of 500; each animator is recorded so
		// cancelAnimations can stop it.
		Resources r = getResources();
		addAnimator(AnimationUtils2.animateBottomMargin(r.getDimensionPixelSize(kit.R.dimen.videoCallVisibleMargin),
				r.getDimensionPixelSize(kit.R.dimen.videoCallHiddenMargin),
				localRenderer,
				0,
				300, null));
		addAnimator(AnimationUtils2.animateElevation(r.getDimensionPixelSize(R.dimen.fabVideoCallHiddenElevation),
				r.getDimensionPixelSize(R.dimen.fabVideoCallElevation),
				uploadFileView,
				0,
				300, null));
	}
}
