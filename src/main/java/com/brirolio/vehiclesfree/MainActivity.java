/*
 * Shows pages of vehicle pictures: a grid of thumbnails for the current page (currentView) sits
 * under a background view. Tapping a thumbnail plays the vehicle's sound, slides the previous
 * vehicle off screen, and then slides the new one in. The arrows flip bmp1Or2 and decode the new
 * page into the list that is not on screen; the main thread then recycles the old bitmaps,
 * rebuilds the background and rebinds the grid. The arrow and grid handlers call removeListeners
 * first, and input comes back only when a bitmap task or the second slide finishes. Banner and
 * interstitial ads are set up on a fresh start, with another ad view as a fallback banner.
 */
package com.brirolio.vehiclesfree;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import tv.superawesome.sdk.views.SABannerAd;
import tv.superawesome.sdk.views.SAEvent;
import tv.superawesome.sdk.views.SAInterface;
import tv.superawesome.sdk.views.SAInterstitialAd;

public class MainActivity extends Activity {

	ImageView movingIV;
	Bitmap vehicleBitmap;
    /**
     * Index of the page in Constants.vehicles whose thumbnails and background are shown; wraps
     * around in startNext and startPrev and is saved across recreation.
     */
    int currentView;
    ImageButton leftArrow;
    ImageButton rightArrow;
    GridView vehicleGV;
    RelativeLayout movingBackgroundContainer;
    RelativeLayout.LayoutParams lp;
    Animation movingVehicleAnimation;
    Background_View backView;
    /**
     * Index within the current page of the last tapped vehicle; it selects that vehicle's sounds
     * and moving image.
     */
    int vehicleNum;
    ArrayList<Bitmap> vehicleBitmaps;
    ArrayList<Bitmap> vehicleBitmaps2;
	/**
	 * Flipped on each page change, so the new page decodes into the list not on screen while
	 * clearBitmaps recycles the other one.
	 */
	boolean bmp1Or2; // true: grid uses vehicleBitmaps, false: vehicleBitmaps2
    ArrayList<Bitmap> movingBackBitmaps;
    ArrayList<Bitmap> movingBackBitmaps2;
    AdView admobadview;
    private SABannerAd bannerAd = null;

    String TAG = "MainActivity";
    Handler myHandler = new Handler();
    int sWidth;
    int sHeight;

    
    /**
     * Banner placement id; onCreate replaces it on extra-large screens before loading.
     */
    int SAbannerIDJohns = 33993;
    public int givenscreenSize;
    /**
     * Interstitial placement id, used for load, for the availability check and for play.
     */
    int SAIntIDJohns = 34044;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);		
		
        // Must run before startGame or resumeGame, which size the arrow bar and background from
        // sWidth and sHeight.
        getDisplayDimensions();
        
        // Only the page and vehicle indices are restored; the bitmaps are decoded again, and ads
        // are set up only on a fresh start.
        if (savedInstanceState != null){ // game being resumed from app being backgrounded
        	resumeGame(savedInstanceState);
        } else { //game being started from begining 
            startGame();
            getinterstitial();
            bannerAd = findViewById(R.id.mybanner);
            bannerAd.bringToFront();
            
    		// Masks the size class out of screenLayout so it can be compared with the
    		// SCREENLAYOUT_SIZE constants.
    		givenscreenSize = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);

    		switch(givenscreenSize){
		    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				
				SAbannerIDJohns = 33994;
				break;
			default:
		
			
    		}
            
            bannerAd.disableParentalGate();
            
            bannerAd.load(SAbannerIDJohns);

		Log.e("trying to load", "trying to load");
            // adLoaded plays the banner if it has an ad; adFailedToLoad removes the banner and
            // switches to goAdmob.
            bannerAd.setListener(new SAInterface() {
                @Override
                public void onEvent(int placementId, SAEvent event) {
                    switch (event) {
                        case adLoaded:
                            Log.e("fu", "adLoaded yes");
                            if (bannerAd.hasAdAvailable()) {
                                bannerAd.play(MainActivity.this);
                            }
                            break;
                        case adFailedToLoad:
                        	Log.e("fu", "failed to load");
                     
                        	goAdmob();

                        	
                            break;
                        case adFailedToShow:
                        	Log.e("fu", "failed to show");
                            break;
                        default:
                            break;
                    }
                }
            });
        }
	}

    /**
     * Set by the first back press and cleared by exit after 2600 ms; a second press while it is
     * true finishes the activity.
     */
    private static boolean backpressedonce = false;
    private final Runnable exit =
            new Runnable() {
                public void run() {
                    backpressedonce = false;
                }
            };

    @Override
    public void onBackPressed() {
        try {
            if (backpressedonce) {
                myHandler.removeCallbacks(exit);
                backpressedonce = false;
                PlaySound.stop();

                finish();
            } else {
                Toast.makeText(this, getResources().getString(R.string.close), Toast.LENGTH_LONG).show();
                backpressedonce = true;
                // Opens a 2.6 second window for the confirming press.
                myHandler.postDelayed(exit, 2600);
            }
        }catch (Throwable ignored){
            finish();
        }
    }

    /**
     * Fallback when the first banner fails: detaches that banner from its parent so it no longer
     * takes layout space, then requests a child-directed ad for the layout's AdView.
     */
    public void goAdmob(){
    	
    	((ViewManager)bannerAd.getParent()).removeView(bannerAd);
    	
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        admobadview = findViewById(R.id.linearad);
        admobadview.bringToFront();
        Bundle extras = new Bundle();
        // Sent through the network extras bundle alongside tagForChildDirectedTreatment.
        extras.putBoolean("is_designed_for_families", true);

        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("0016CECB3A583139D22A979C0C767AEE")
                .addTestDevice("6D9466085E8B8416295FC53809B8D887")
                .tagForChildDirectedTreatment(true)
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)

                .addKeyword("parent")
                .addKeyword("child")
                .addKeyword("baby")
                .addKeyword("car")
                .build();

        admobadview.loadAd(adRequest);

        admobadview.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the user is about to return
                // to the app after tapping on an ad.
            }
        });


        admobadview.bringToFront();
    }
    
	/**
	 * Resets to page 0 and vehicle 0; with bmp1Or2 true, the task fills vehicleBitmaps.
	 * setupWidgets runs on the main thread before onPostExecute can, so the views exist when the
	 * task finishes.
	 */
	private void startGame() {
		currentView = 0;
		vehicleNum = 0;
        vehicleBitmaps = new ArrayList<>();
        bmp1Or2 = true;
        new VehicleBitmapCreator().execute(0);
		setupWidgets();
	}
    /**
     * Same as startGame but with the saved indices, so the saved page is reloaded.
     */
    private void resumeGame(Bundle saveBundle) {
		currentView = saveBundle.getInt("currentview");
		vehicleNum = saveBundle.getInt("vehiclenum");
        vehicleBitmaps = new ArrayList<>();
		bmp1Or2 = true;
		new VehicleBitmapCreator().execute(0);
		setupWidgets();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("currentview", currentView);
		outState.putInt("vehiclenum", vehicleNum);
	}

	/**
	 * Looks up the views and adds a first Background_View; the arrow bar height is sHeight times
	 * Arrow_Height_Factor. The grid stays empty and listeners stay unset until
	 * VehicleBitmapCreator finishes.
	 */
	private void setupWidgets(){
		movingBackgroundContainer = findViewById(R.id.playContainer);
		movingIV = findViewById(R.id.vehicle_IV);
		leftArrow = findViewById(R.id.Left_Arrow);
		rightArrow = findViewById(R.id.Right_Arrow);
		vehicleGV = findViewById(R.id.vehicle_GridView);
		RelativeLayout arrowcont = findViewById(R.id.arrow_Container);
		LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				(int) (sHeight * Constants.Arrow_Height_Factor));
		arrowcont.setLayoutParams(arrowParams);
		backView = new Background_View(this, sWidth, sHeight, currentView);
		movingBackgroundContainer.addView(backView);

	}

    // Loads the next interstitial ad
    private void getinterstitial(){
        SAInterstitialAd.setOrientationPortrait();
        SAInterstitialAd.enableBackButton();
        SAInterstitialAd.enableParentalGate();
		SAInterstitialAd.load(SAIntIDJohns, this);
    }

    // Plays a loaded interstitial, but only when back on the first view
    private void trylaunchint(){
        // Called after startPrev or startNext, so currentView is already the new page: the ad
        // shows on arriving at or wrapping to page 0.
        if(currentView == 0) {
            if (SAInterstitialAd.hasAdAvailable(SAIntIDJohns)) {
                SAInterstitialAd.play(SAIntIDJohns, this);
            }
        }
    }
    
	/**
	 * Installed only when a page's grid is ready or a vehicle slide ends; the arrow and grid
	 * handlers clear all listeners first, so taps cannot start overlapping tasks.
	 */
	private void setListeners(){
		leftArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("currentViewA", "Current veiw = " + currentView);
				removeListeners();
				startPrev();
				Log.e("currentViewB", "Current veiw = " + currentView);
				trylaunchint();
                // A fresh interstitial load follows each arrow tap, after any play.
                getinterstitial();
			}
		});

		rightArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("currentViewA", "Current veiw = " + currentView);
				removeListeners();
				startNext();
				Log.e("currentViewB", "Current veiw = " + currentView);
                trylaunchint();
                getinterstitial();
			}
		});

		vehicleGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				removeListeners();
				setVehicleMoving1(position);
			}
		});
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				playVehicleSound();
			}
		});
	}
	/**
	 * Called by each arrow and grid handler before it starts work.
	 */
	private void removeListeners(){
		leftArrow.setOnClickListener(null);
		rightArrow.setOnClickListener(null);
		vehicleGV.setOnItemClickListener(null);
		backView.setOnClickListener(null);
	}

    /**
     * Entry point for a grid tap: records the vehicle, plays its intro sound and starts the
     * two-stage slide.
     */
    protected void setVehicleMoving1(int pos){
	    vehicleNum = pos;
        playSound();
        startFirstHalfAnimation();
    	
    }

	/**
	 * If a vehicle is on screen, slides it from one to two screen widths right (the view sits one
	 * width left, see setVehicleMoving2). It recycles the vehicle at the end and only then decodes
	 * the new one; with none shown, decoding starts at once.
	 */
	void startFirstHalfAnimation(){
		if(vehicleBitmap!=null){
			movingVehicleAnimation = new TranslateAnimation(sWidth, sWidth*2, 0f, 0f);
			movingVehicleAnimation.setFillAfter(true);
			movingVehicleAnimation.setDuration(Constants.Moving_Vehicle_TIMETOMOVE);
			movingVehicleAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				@Override
				public void onAnimationEnd(Animation animation) {
					if(vehicleBitmap!=null){
						// Recycled only after the animation ends, since movingIV draws it until
						// then.
						vehicleBitmap.recycle();
                        vehicleBitmap = null;
					}
					new MovingVehicleBitmapCreator().execute(0);
				}
			});
			movingIV.startAnimation(movingVehicleAnimation);
		}else{
			new MovingVehicleBitmapCreator().execute(0);
		}
	}
    /**
     * Moves the view one width right from its off-screen-left layout position, so it ends centred;
     * fillAfter keeps it there, and listeners return when the slide ends.
     */
    void startSecondHalfAnimation(){
		if(vehicleBitmap!=null){
			movingVehicleAnimation = new TranslateAnimation(0, sWidth, 0f, 0f);
			movingVehicleAnimation.setFillAfter(true);
			movingVehicleAnimation.setDuration(Constants.Moving_Vehicle_TIMETOMOVE);
			movingVehicleAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				@Override
				public void onAnimationEnd(Animation animation) {
					setListeners();
				}
			});
			movingIV.startAnimation(movingVehicleAnimation);
		}
	}

	/**
	 * Runs on the main thread after vehicleBitmap is decoded. The left margin centres the bitmap
	 * and then subtracts sWidth: with sWidth 1080 and bitmap width 400, (1080-400)/2-1080 = -740,
	 * so the slide ends at x = 340. Bottom vehicles sit Vehicle_TopBottomFactor of the background
	 * height above its bottom, others that far below its top.
	 */
	void setVehicleMoving2(){
		movingIV.setImageBitmap(vehicleBitmap);
		
		if(Constants.vehicles[currentView][vehicleNum].position==Constants.POSITION_BOTTOM){
			lp = new RelativeLayout.LayoutParams(vehicleBitmap.getWidth(), vehicleBitmap.getHeight());
			lp.setMargins((
					(sWidth - vehicleBitmap.getWidth())/2) - sWidth, 
					(int)(backView.sHeight - vehicleBitmap.getHeight() - (backView.sHeight * Constants.Vehicle_TopBottomFactor)), 
					0, 0);
			lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			movingIV.setLayoutParams(lp);
		}else{
			lp = new RelativeLayout.LayoutParams(vehicleBitmap.getWidth(), vehicleBitmap.getHeight());
			lp.setMargins(
					((sWidth - vehicleBitmap.getWidth())/2) - sWidth,
					(int)(backView.sHeight * Constants.Vehicle_TopBottomFactor),
					0, 0);
			lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			movingIV.setLayoutParams(lp);
		}
		startSecondHalfAnimation();
	}

    /**
     * Advances the page, wrapping to 0, flips bmp1Or2 and gives the new page an empty list; the
     * other list keeps the shown thumbnails until onPostExecute recycles them.
     */
    public void startNext(){
		currentView ++;
		if(currentView >= Constants.vehicles.length)
            currentView = 0;
		bmp1Or2 = !bmp1Or2;
		if(bmp1Or2){
            vehicleBitmaps = null;
            vehicleBitmaps = new ArrayList<>();
		}else{
            vehicleBitmaps2 = null;
            vehicleBitmaps2 = new ArrayList<>();
		}
		new VehicleBitmapCreator().execute(0);
        PlaySound.stop();
	}
    /**
     * Mirror of startNext; page 0 wraps to the last page.
     */
    public void startPrev(){
		currentView --;
		if(currentView < 0)
            currentView = Constants.vehicles.length-1;
		bmp1Or2 = !bmp1Or2;
		if(bmp1Or2){
			vehicleBitmaps = null;
			vehicleBitmaps = new ArrayList<>();
		}else{
			vehicleBitmaps2 = null;
			vehicleBitmaps2 = new ArrayList<>();
		}
		new VehicleBitmapCreator().execute(0);
        PlaySound.stop();

	}

    // Recycles the grid bitmaps of the list no longer shown, the moving vehicle and the background
    private void clearBitmaps(){
        // With bmp1Or2 true the grid now uses vehicleBitmaps, so the old page is in
        // vehicleBitmaps2.
        if(bmp1Or2){
            if(vehicleBitmaps2 != null){
                for (Bitmap b : vehicleBitmaps2) {
                    if (b != null) {
                        b.recycle();
                    }
                }
            }
        }else{
            if(vehicleBitmaps != null){
                for (Bitmap b : vehicleBitmaps) {
                    if (b != null) {
                        b.recycle();
                    }
                }
            }
        }
        if(vehicleBitmap!=null){
            try {vehicleBitmap.recycle();} catch (Exception ignored){}
            vehicleBitmap = null;
        }
        // onPostExecute removes this background view right afterwards, so its bitmap can be freed
        // here.
        if(backView!=null){
            try {backView.background.recycle();} catch (Exception ignored){}
            backView.background = null;
        }
    }

    /**
     * Full display size in pixels; every bitmap and layout size here derives from it.
     */
    private void getDisplayDimensions() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        sWidth = outMetrics.widthPixels;
        sHeight = outMetrics.heightPixels;
    }

    /**
     * Decodes a thumbnail exactly reqHeight pixels high, keeping the aspect ratio. A bounds-only
     * pass reads the source size and reqWidth follows from it (an 800x600 source at reqHeight 194
     * gives 258). A subsampled RGB_565 decode is then scaled to the exact size.
     */
    public Bitmap decodeVehicleBitmapFromResource (Resources res, int resId, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int reqWidth = (options.outWidth*reqHeight)/options.outHeight;
        final BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options2.inJustDecodeBounds = false;
        options2.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap tempbitmap = BitmapFactory.decodeResource(res, resId, options2);
        return Bitmap.createScaledBitmap(tempbitmap, reqWidth, reqHeight, false);
    }
    /**
     * Sizes a moving vehicle from the background dimensions: wide images take Vehicle_Width_Factor
     * of the width, others Vehicle_Height_Factor of the height, and the other side follows from
     * the aspect ratio. Entries listed in halfSizeVehicles are halved. Reads currentView and
     * vehicleNum, so these must not change during the decode.
     */
    public Bitmap decodeMovingVehicleBitmapFromResource (Resources res, int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        if(options.outWidth>options.outHeight) {
            reqWidth = (int) (reqWidth * Constants.Vehicle_Width_Factor);
            reqHeight = (reqWidth * options.outHeight) / options.outWidth;
        }else{
            reqHeight = (int) (reqHeight * Constants.Vehicle_Height_Factor);
            reqWidth = (reqHeight * options.outWidth) / options.outHeight;
        }

        for(int halfSizeIndex: Constants.halfSizeVehicles){
            // Flat index of page times page length plus vehicle; with 9 vehicles per page, page 2
            // vehicle 3 is 21.
            if(halfSizeIndex == ((currentView * Constants.vehicles[0].length)+vehicleNum)){
                reqWidth = (int) (reqWidth * 0.5f);
                reqHeight = (int) (reqHeight * 0.5f);
            }
        }

        final BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options2.inJustDecodeBounds = false;
        options2.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap tempbitmap = BitmapFactory.decodeResource(res, resId, options2);
        return Bitmap.createScaledBitmap(tempbitmap, reqWidth, reqHeight, false);
    }

    /**
     * Returns the largest power of two that keeps both halved source sides above the request, so
     * the decode never falls below the target before scaling. For a 2000x1500 source and 258x194,
     * the halves are 1000x750 and the size goes 1, 2, 4; the loop stops because 750/4 = 187 is not
     * above 194, and it returns 4.
     */
    public static int calculateInSampleSize (BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Stops any current clip first, so the tapped vehicle's intro sound always starts.
     */
    void playSound(){
        PlaySound.stop();
        PlaySound.play(getApplicationContext(), Constants.vehicles[currentView][vehicleNum].sound, false);// false so does not loop
    }

    /**
     * Background tap: plays the vehicle's own sound only when nothing is playing, so a tap never
     * cuts off a clip.
     */
    void playVehicleSound(){
        if(!PlaySound.isPlaying()){
             PlaySound.play(getApplicationContext(), Constants.vehicles[currentView][vehicleNum].vehicleSound, false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        PlaySound.stop();
    }

    /**
     * Leaving the screen only pauses sound; onStop stops it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        PlaySound.pause();
    }


    /**
     * Decodes every thumbnail of currentView on a worker thread into the list that bmp1Or2
     * selects. Thumbnail height is 18% of the screen width when height/width is under 1.5,
     * otherwise a quarter; 1080x1920 gives ratio 1.78 and height 270.
     */
    class VehicleBitmapCreator extends AsyncTask<Integer, Integer, Integer> {
        @Override
        protected Integer doInBackground(Integer... params) {
            float aspectR = (sHeight*1f)/(sWidth*1f);
            for(int i=0; i<Constants.vehicles[currentView].length; i++){
				if(bmp1Or2)
                    vehicleBitmaps.add(decodeVehicleBitmapFromResource(
						getResources(), Constants.vehicles[currentView][i].grid_image_id, 
						aspectR < 1.5 ? (int)(sWidth * 0.18f) : sWidth/4));
				else
					vehicleBitmaps2.add(decodeVehicleBitmapFromResource(
							getResources(), Constants.vehicles[currentView][i].grid_image_id,
							aspectR < 1.5 ? (int)(sWidth * 0.18f) : sWidth/4));
            }
            return 0;
        }
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);

            clearBitmaps();

            movingIV.setImageBitmap(null);
            movingBackgroundContainer.removeView(backView);
        	backView = new Background_View(MainActivity.this, sWidth, sHeight, currentView);
        	movingBackgroundContainer.addView(backView);
            if(bmp1Or2)
                vehicleGV.setAdapter(new gridImageAdapter(MainActivity.this, vehicleBitmaps));
            else
                vehicleGV.setAdapter(new gridImageAdapter(MainActivity.this, vehicleBitmaps2));
            setListeners();
        }
    }

    /**
     * Decodes the tapped vehicle's moving image off the main thread, sized from the current
     * background, then places it and starts the slide-in.
     */
    class MovingVehicleBitmapCreator extends AsyncTask<Integer, Integer, Integer> {
        @Override
        protected Integer doInBackground(Integer... params) {
            vehicleBitmap = decodeMovingVehicleBitmapFromResource(getResources(), Constants.vehicles[currentView][vehicleNum].moving_image_id, backView.sWidth, backView.sHeight);
            return 0;
        }
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);

            setVehicleMoving2();
        }
    }
}
