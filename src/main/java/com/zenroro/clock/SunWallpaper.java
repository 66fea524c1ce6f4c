/*
 * Runs a live wallpaper whose engine repaints the surface about eight times a second. Each frame
 * fills a background color and draws a background image scaled to the surface. When the shape
 * setting is "Enable", the image blinks on a 39-frame cycle; otherwise a clock face is drawn with
 * hour, minute and second hands turned to the current time. Settings come from two
 * SharedPreferences files, and any change in either file reloads the strings, the face and
 * background bitmaps and the point/line model. drawFrame draws through drawCube and then
 * drawTouchPoint, and it reposts itself on a Handler only while mVisible is true.
 */
package com.zenroro.clock;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.Date;
import java.util.Random;

/**
 * Live wallpaper that draws a background image with an analog clock.
 */
public class SunWallpaper extends WallpaperService {
	/**
	 * Name of the file the string settings are read from; the clock and background picks live in
	 * the second file opened in the constructor.
	 */
	public static final String SHARED_PREFS_NAME = "cube2settings";

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		// Each call builds a separate engine with its own bitmaps, counters and handler.
		return new CubeEngine();
	}

	
	/**
	 * Draws and schedules frames for one wallpaper surface, and reloads its settings and bitmaps
	 * when either preference file changes.
	 */
	class CubeEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener {

	Bitmap mImg_Second;
	Bitmap mImg_Minute;
	Bitmap mImg_Hour;
	Bitmap mImg_Clock;	
	Bitmap[] mImg_ButterFly_1;
	Bitmap[] mImg_ButterFly_2;
	Bitmap[] mImg_ButterFly_3;
	
	/**
	 * Surface width and height from onSurfaceChanged, used as the target size when scaling the
	 * background; both are 0 until the first surface change.
	 */
	int x, y;
	
	/**
	 * Model vertices from readModel; mRotatedPoints has the same length and is rewritten each
	 * frame with their projected positions.
	 */
	ThreeDPoint[] mOriginalPoints;
	ThreeDPoint[] mRotatedPoints;
	ThreeDLine[] mLines;

	int mMaxX;
	int mMaxY;
	private float mCenterX;
	private float mCenterY;
	/**
	 * Horizontal page offset from onOffsetsChanged, which drawCube turns into a Y-axis angle.
	 */
	private float mOffset;
	private final Handler mHandler = new Handler();
	private final Paint mPaint = new Paint();

	private long mStartTime;
	/**
	 * Last drag position; -1 means no drag is in progress, and the drawing code reacts only when
	 * both values are above 0.
	 */
	private float mTouchX = -1;
	private float mTouchY = -1;
	private SharedPreferences mPrefs;
	/**
	 * Color string passed to Color.parseColor; the preference default "back31" does not parse, so
	 * drawTouchPoint uses its fallback color.
	 */
	String bg = "#FF0000";
	String  clocks = "hi";
	/**
	 * Set from "cube2_shape"; the value "Enable" selects image-only frames, and any other value
	 * selects the clock.
	 */
	String kiss = "lips12";	
	String ownkis= "no";
	String ownkis1= "no";
	String ownkis2= "no";
	String ownkis3= "no";
	String sound = "kiss";
	String Dear = "Dear";
	private boolean mVisible;
    /**
     * Background images indexed by "bgpos" from the second file, so valid picks are 0 to 8.
     */
    public Integer[] imageIDs = {
            R.drawable.n1,
            R.drawable.n2,
            R.drawable.n3,
            R.drawable.n4,
            R.drawable.n5,    		
            R.drawable.n6,
            R.drawable.n7,
            R.drawable.n8,
            R.drawable.n9,
            };
    /**
     * Clock faces indexed by "clockpos", valid from 0 to 4.
     */
    public Integer[] clockimageIDs = {
            R.drawable.c1,
            R.drawable.c2,
            R.drawable.c3,
            R.drawable.c4,
            R.drawable.c5,
            };
	MediaPlayer player;
	/**
	 * Frame counters advanced in drawCube; count selects which frames show the image in "Enable"
	 * mode.
	 */
	int count=0,frameStep=0,adcount=0,animPhase=0,bgPhase=0,anicounter=0,resetCount=0;
    /**
     * Sprites stepped, respawned and hidden by gameLogic.
     */
    public Player[] mPlayer=null;
    public Random mRand = new  Random();
	public Context mContext = null;
	public Paint paint=null;
	public Random mRand1 = new Random();
	int mTime=10;
	
	Date dt = new Date();
	Matrix matrix = new Matrix();
	Matrix matrixc = new Matrix();
	
	Random rand = new Random();
    float x1 =150,x2 =-150,x3 =-150,x4 =-150,x5 =-150,x6 =-150,x7 =-150,x8 =-150,x9 =-150,x10 =-150,x11 =-150,x12 =-150;
    int bp2=0;
	float y1 =150,y2 =-150,y3 =-150,y4 =-150,y5 =-150,y6 =-150,y7 =-150,y8 =-150,y9 =-150,y10 =-150,y11 =-150,y12 =-150;
	int sky=0,move=0;
	/**
	 * Current background bitmap, replaced on each preference change and each rescale.
	 */
	Bitmap icon1 = BitmapFactory.decodeResource(getResources(), R.drawable.n1);
	int ic1 = 0, ic2 = 0, ic3 = 0, ic4 = 0, ic5 = 0, ic6 = 0, ic7 = 0, ic8 = 0, ic9 = 0, ic10 = 0, ic11 = 0;
	int ic12 = 0, ic13 = 0, ic14 = 0, ic15 = 0, ic16 = 0, ic17 = 0, ic18 = 0, ic19 = 0, ic20 = 0, ic21 = 0, ic22 = 0;
	int ic23 = 0, ic24 = 0, ic25 = 0, ic26 = 0, ic27 = 0, ic28 = 0, ic29 = 0, ic30 = 0;
	float acc;
	int angle;
	int bgrScroll;
	int dBgrY;
	SharedPreferences sp;
	int bgrW, bgrH, ballW, ballH;
	Bitmap ball, bgr, bgrReverse;
	boolean reverseBackroundFirst;
	boolean ballFingerMove;
	int seconds;
	int minutes;
	float hours;

	/**
	 * Initializes the wallpaper simulation
	 */
	CubeEngine() 
	 {
		// Any exception here is swallowed so the engine is still built; the preference load below
		// decodes these bitmaps again.
		try {
			mImg_Second = BitmapFactory.decodeResource(getResources(),R.drawable.s1);
			mImg_Minute = BitmapFactory.decodeResource(getResources(),R.drawable.m1);
			mImg_Hour = BitmapFactory.decodeResource(getResources(),R.drawable.h1);
			mImg_Clock=  BitmapFactory.decodeResource(getResources(),R.drawable.c1);
			
		} catch (Exception e) {}
		
		// This local shadows the paint field, so the setup applies to mPaint, which draws the face
		// and background, while rotateBitmap draws hands with the paint field.
		final Paint paint = mPaint;
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(2);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStyle(Paint.Style.STROKE);

		// to draw relative time
		mStartTime = SystemClock.elapsedRealtime();

		// read preferences
		mPrefs = SunWallpaper.this.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		sp = SunWallpaper.this.getSharedPreferences("sampleuser", Context.MODE_PRIVATE);
		// register listener in case something changes
		mPrefs.registerOnSharedPreferenceChangeListener(this);
		sp.registerOnSharedPreferenceChangeListener(this);
		// Runs the listener once per file so fields and bitmaps are loaded before the first frame.
		// Each call reads the settings from mPrefs and the picks from sp, whichever file is passed.
		onSharedPreferenceChanged(mPrefs, null);
		onSharedPreferenceChanged(sp, null);

	}


	/*
	 * This is called on reconfiguration and must trigger all configuration settings to be reloaded
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// Every setting is read from mPrefs whichever file triggered the call, and key is ignored,
		// so a change in either file reloads everything.
		String shape = mPrefs.getString("cube2_shape", "lipsch1");
		String background = mPrefs.getString("set_background",
				"back31");
		String clock = mPrefs.getString("set_clock","clock31");
		sp = SunWallpaper.this.getSharedPreferences("sampleuser", Context.MODE_PRIVATE);
		String sounds = mPrefs.getString("set_sound","Mute");

		String ownkiss=mPrefs.getString("ownkiss","cube");
		String name=mPrefs.getString("name","Darling");
		if(background.length()>0)
			bg = background;
			// This line sits outside the if above it, so clocks takes the clock setting even when
			// the background setting is empty.
			clocks = clock;
		if(sounds.length()>0)
			sound = sounds;
		if(shape.length()>0)
			kiss = shape;
		if(ownkiss.length()>0)
			ownkis = ownkiss;
		if(name.length()>0)
			Dear = name;
		// With move at 0, the next clock frame rescales the new background to the surface.
		move=0;
		try
		{
			// An index outside 0 to 4 throws before any bitmap is replaced, so the previous face
			// and hands remain.
			int i = sp.getInt("clockpos", 0);
			mImg_Clock = BitmapFactory.decodeResource(getResources(),clockimageIDs[i]);
			mImg_Minute=  BitmapFactory.decodeResource(getResources(),R.drawable.m1);
			mImg_Hour=  BitmapFactory.decodeResource(getResources(),R.drawable.h1);
			mImg_Second=  BitmapFactory.decodeResource(getResources(),R.drawable.s1);
		}
		catch(Exception e)
		{} 
		try
		{
			// An index outside 0 to 8 throws here and keeps the previous background.
			int i = sp.getInt("bgpos", 0);
			icon1 = BitmapFactory.decodeResource(getResources(),
					imageIDs[i]);
			// Before onSurfaceChanged, x and y are 0, so scaling throws. The catch keeps the
			// unscaled image until drawTouchPoint rescales it.
			icon1=Bitmap.createScaledBitmap(icon1,x, y, true);
			if(bg.length()>0)
			{
				if(bg.equals("random"))
				{
				}
			}
		}
		catch(Exception e)
		{
		}
		// Parses the model again on every change, replacing both point arrays.
		readModel("cube");
	}

	/**
	 * Reads the string arrays named modelName plus "points" and modelName plus "lines". Each point
	 * entry holds three numbers split on single spaces, and each line entry holds two vertex
	 * indices; an entry with fewer parts throws. For example, "10 -5 0" gives x 10, y -5, z 0.
	 */
	private void readModel(String modelName) 
	{
		// getIdentifier returns 0 when no such array exists, and getStringArray then throws.
		int pointsID = getResources().getIdentifier(modelName + "points", "array", getPackageName());
		int linesID = getResources().getIdentifier(modelName + "lines", "array", getPackageName());

		String[] points = getResources().getStringArray(pointsID);
		int length = points.length;

		mOriginalPoints = new ThreeDPoint[length];
		mRotatedPoints = new ThreeDPoint[length];

		for (int i = 0; i < length; i++) {
			mOriginalPoints[i] = new ThreeDPoint();
			mRotatedPoints[i] = new ThreeDPoint();
			String[] coords = points[i].split(" ");
			mOriginalPoints[i].x = Float.valueOf(coords[0]);
			mOriginalPoints[i].y = Float.valueOf(coords[1]);
			mOriginalPoints[i].z = Float.valueOf(coords[2]);
		}

		String[] lines = getResources().getStringArray(linesID);
		int lengthLines = lines.length;

		// The indices are stored as read, with no check against the point count.
		mLines = new ThreeDLine[lengthLines];

		for (int i = 0; i < lengthLines; i++) {
			mLines[i] = new ThreeDLine();
			String[] line = lines[i].split(" ");
			mLines[i].startPoint = Integer.valueOf(line[0]);
			mLines[i].endPoint = Integer.valueOf(line[1]);
		}

	}

	@Override
	public void onCreate(SurfaceHolder surfaceHolder) 
	{
		super.onCreate(surfaceHolder);
		// Without this the engine receives no touch events, and mTouchX and mTouchY stay at -1.
		setTouchEventsEnabled(true);
		move=0;
	}

	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		// Cancels the pending frame so the handler stops calling drawFrame, then stops listening
		// to both files.
		mHandler.removeCallbacks(mDrawCube);
		mPrefs.unregisterOnSharedPreferenceChangeListener(this);
		sp.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onVisibilityChanged(boolean visible) 
	{
		// Showing the wallpaper draws at once, which restarts the loop; hiding it cancels the
		// pending frame, and because mVisible is false, drawFrame does not repost.
		mVisible = visible;
		if (visible) 
		{
			move=0;
			drawFrame();
		} 
		else
		{
			mHandler.removeCallbacks(mDrawCube);
		}
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
			int height)
	{
		super.onSurfaceChanged(holder, format, width, height);
		 // mCenterX and mCenterY are the translation used by drawCube, x and y are the scale
		 // target, and mMaxX and mMaxY center the clock and bound gameLogic.
		 mCenterX = width / 2.0f;
	     mCenterY = height / 2.0f;
	     x=width;
	     y=height;
		move=0;
		mMaxX =  width;
		mMaxY = height;
		drawFrame();
	}
	/**
	 * Turns bmp about its own center and places that center at (x, y). Translating first puts the
	 * bitmap center at the origin, so postRotate spins it in place before the second translate
	 * moves it. reset clears matrixc for the next hand.
	 */
	void rotateBitmap(Bitmap bmp,Canvas canvas,float x,float y,int ang)
	{
		matrixc.postTranslate(-bmp.getWidth()/2, -bmp.getHeight()/2);
		matrixc.postRotate(ang);
		matrixc.postTranslate(x,y);
		canvas.drawBitmap(bmp,matrixc,paint);
		matrixc.reset();
	}
	@Override
	public void onSurfaceCreated(SurfaceHolder holder) 
	{
		super.onSurfaceCreated(holder);
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) 
	{
		super.onSurfaceDestroyed(holder);
		// Clearing mVisible stops drawFrame from reposting after the surface is gone.
		mVisible = false;
		mHandler.removeCallbacks(mDrawCube);
		
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
			float yOffsetStep, int xPixelOffset, int yPixelOffset) 
	{
		// xOffset runs from 0 to 1 as the home screen scrolls; drawing at once makes the model
		// angle follow the scroll.
		mOffset = xOffset;
		drawFrame();
	}

	/*
	 * Store the position of the touch event so we can use it for drawing later
	 */
	@Override
	public void onTouchEvent(MotionEvent event) 
	{
		// Only a move stores the position; down, up and cancel reset it to -1, so a tap without
		// movement never reaches the drawing code.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			mTouchX = event.getX();
			mTouchY = event.getY();
		} else {
			mTouchX = -1;
			mTouchY = -1;
		}
		super.onTouchEvent(event);
	}

	/*
	 * Draw one frame of the animation. This method gets called repeatedly by posting a delayed Runnable.
	 */
	void drawFrame() 
	{
		final SurfaceHolder holder = getSurfaceHolder();
		final Rect frame = holder.getSurfaceFrame();
		final int width = frame.width();
		final int height = frame.height();
		// prepare canvas
		Canvas c = null;
		try {
			// lockCanvas returns null when the surface is not ready; the frame is then skipped but
			// still rescheduled, and finally posts the canvas even if drawing throws.
			c = holder.lockCanvas();
			if (c != null) 
			{
				drawCube(c);				
				drawTouchPoint(c);
			}
		} finally {
			if (c != null)
				holder.unlockCanvasAndPost(c);
		}

		
		// Schedule the next frame (8 frames per second).
		mHandler.removeCallbacks(mDrawCube);
		// The removal above keeps at most one frame pending, even though visibility, surface and
		// offset callbacks also call drawFrame.
		if (mVisible) 
		{
			mHandler.postDelayed(mDrawCube, 1000 / 8);
		}
	}

	private final Runnable mDrawCube = new Runnable() 
	{
		@Override
		public void run() 
		{
			drawFrame();
	
		}
	};
	/*
	 * Draw the background and advance the animation counters.
	 */
	void drawCube(Canvas c) 
	{
		// The translation affects only the drawTouchPoint call inside drawLines. The later
		// untranslated call from drawFrame fills the whole clip first, so it decides what the
		// frame shows.
		c.save();
		c.translate(mCenterX, mCenterY);
		c.drawColor(Color.BLACK);
		final long interval = SystemClock.elapsedRealtime() - mStartTime;
		final float timeElapsed = interval / 1000.0f;
		// For example, mOffset 0 gives 1 radian, 0.5 gives 0, and 1 gives -1.
		final float rotY = (0.5f - mOffset) * 2;
		drawLines(c);
		rotateAndProjectPoints(timeElapsed, rotY);
		// After the first frame, count runs from 1 to 39 because 40 wraps to 1; frameStep and
		// bgPhase cycle 0 to 2, adcount 1 to 8, and animPhase 1 to 10.
		count = count + 1;
		if (count == 40) {
			count = 1;
		}
		frameStep = frameStep + 1;
		if (frameStep == 3) {
			frameStep = 0;
		}
		bgPhase = bgPhase + 1;
		if (bgPhase == 3) {
			bgPhase = 0;
		}
		adcount = adcount + 1;
		if (adcount == 9) {
			adcount = 1;
		}
		animPhase = animPhase + 1;
		if (animPhase == 11) {
			animPhase = 1;
		}
		c.restore();
	}

	/**
	 * Rotates each vertex about the X axis by timeElapsed radians, then about the Y axis by rotY,
	 * then divides by a depth term for perspective. For example, (100, 0, 0) at time 0 with rotY 0
	 * gives rotX1 100, rotY1 0 and depth 4, so it projects to (25, 0).
	 */
	void rotateAndProjectPoints(float timeElapsed, float rotY) 
	{
		final int length = mOriginalPoints.length;
		for (int i = 0; i < length; i++) {
			final ThreeDPoint point = mOriginalPoints[i];
			final float x = point.x;
			final float y = point.y;
			final float z = point.z;

			final float rotZ0 = (float) (Math.sin(timeElapsed) * z + Math
					.cos(timeElapsed) * y);
			final float rotY0 = (float) (Math.cos(timeElapsed) * z - Math
					.sin(timeElapsed) * y);

			final float rotY1 = (float) (Math.cos(rotY) * rotY0 - Math
					.sin(rotY) * x);
			final float rotX1 = (float) (Math.sin(rotY) * rotY0 + Math
					.cos(rotY) * x);

			// Depth is 4 at rotY1 0; at rotY1 400 it is 3, so that vertex spreads a third further
			// from the origin.
			final float displayZ = 4 - rotY1 / 400;

			mRotatedPoints[i].x = rotX1 / displayZ;
			mRotatedPoints[i].y = rotZ0 / displayZ;
			mRotatedPoints[i].z = 0;
		}

	}
	/**
	 * Moves each sprite by its velocity, and while fewer than three are visible, respawns one
	 * invisible sprite on every tenth such call. It then hides sprites that are more than 20
	 * pixels past the top or left edge or 10 past the right or bottom.
	 */
	void gameLogic()
	{
			anicounter=anicounter+1;
           for(int i=0; i<mPlayer.length;i++)
             {
                        mPlayer[i].x += mPlayer[i].vx;
                        mPlayer[i].y += mPlayer[i].vy;
                        
                        mPlayer[i].Update();
             }
         //count the number of players yet visible
           int playerVisible = 0;
           for(int i=0; i<mPlayer.length;i++){
                   if(mPlayer[i].isVisible == true) playerVisible+=1;
           }
           
         if(playerVisible < 3) {
                 resetCount+=1;
              if(resetCount % 10 == 0) {
                         resetCount = 0;

              // respawn the first invisible player
              for(int i=0; i<mPlayer.length;i++){
                     if(mPlayer[i].isVisible == false ) {
                            // nextInt(1) is always 0, so the first argument is 1 or mMaxX - 1, and
                            // the second is 35 to 39 or 35 to mMaxY - 1. The speed signs come from
                            // the position before this call: x below 50 gives -1 or -2, otherwise
                            // 1 or 2; y above 0 gives 0 or -1, otherwise 0 or 1.
                            mPlayer[i].set( (
                                             (mRand.nextBoolean()==true) ? //left/right
                                             (mRand.nextInt(1)+1) :
                                             mRand.nextInt(mMaxX - (mMaxX-1)) + mMaxX - 1), //random
                                              (
                                               (mRand.nextBoolean()==true) ? //top/bottom
                                               mRand.nextInt(5) + 35:
                                              mRand.nextInt(mMaxY -35) + 35),

                                               ( (mPlayer[i].x<50) ? - Math.abs(mRand.nextInt(2)+1) : Math.abs(mRand.nextInt(2)+1) ),
                                               ( (mPlayer[i].y>0) ? -Math.abs(mRand.nextInt(2)+0) : Math.abs(mRand.nextInt(2)+0) ),
                                        true);

                            // img_No is 0, 1 or 2. With 0 or 2, the spawn is redone at the right
                            // or left edge moving inward, at a y in the lower half, with a second
                            // speed of -1. For example, with mMaxY 800, nextInt(400) + 400 gives
                            // 400 to 799.
                            mPlayer[i].img_No = Math.abs(mRand.nextInt() % 3);
                            if(mPlayer[i].img_No ==0)  {
                            	mPlayer[i].set(mMaxX, Math.abs( mRand.nextInt(mMaxY - (mMaxY - mMaxY/2)) + (mMaxY - mMaxY/2) ), -Math.abs(mRand.nextInt(2)+1), -Math.abs(mRand.nextInt(1)+1), true);
                            }
                            if(mPlayer[i].img_No==2) {
                            	mPlayer[i].set(0, Math.abs( mRand.nextInt(mMaxY - (mMaxY - mMaxY/2)) + (mMaxY - mMaxY/2) ), Math.abs(mRand.nextInt(2)+1), -Math.abs(mRand.nextInt(1)+1), true);
                            }
                            // Stops after one respawn per call.
                            break;
                            }
              } // end for loop
              } // if counter mod 10
              }
              // The loop stops at the first invisible sprite, so sprites after it are not
              // bounds-checked on this call.
              for(int i=0; i<mPlayer.length;i++){
                      if(mPlayer[i].isVisible == false) break;

                      if(mPlayer[i].x < -20 || mPlayer[i].x > mMaxX + 10) mPlayer[i].isVisible = false;
                      if(mPlayer[i].y < -20 || mPlayer[i].y > mMaxY + 10) mPlayer[i].isVisible = false;
              }
	}
    /**
     * Fills with bg once per model line, which gives one fill when the model has lines and none
     * when it has none; an unparsable color is ignored here, leaving the black from drawCube.
     */
    void drawLines(Canvas c) 
    {
		final int length = mLines.length;
		for (int i = 0; i < length; i++) {
			
			try {
				if (bg.length() > 0)
				 {
					c.drawColor(Color.parseColor(bg));
				}
			} catch (Exception e) 
			{
			}

		}
		drawTouchPoint(c);
	}
  
 
    void drawTouchPoint(Canvas c)
    {
			
		if (mTouchX >0 && mTouchY >0) 
		{
			x1 = mTouchX;
			y1 = mTouchY;

		}
			try 
			{
				if (bg.length() > 0)
				{
	        	  c.drawColor(Color.parseColor(bg));
				}
			} 
			catch (Exception e) 
			{
				// Color.parseColor throws IllegalArgumentException for strings it cannot read, so
				// this fixed color is used instead.
				c.drawColor(Color.parseColor("#FDD017"));
			}
			
		if (kiss.equals("Enable")) 
		{
			
			
			// The 1–10, 11–20 and 21–30 branches draw identically, and counts 31 to 39 show only
			// the fill, so the image is off for 9 of every 39 frames, about 1.1 seconds at eight
			// frames a second.
			if (count == 1 || count == 2 || count == 3 || count == 4 || count == 5 || count == 6 || count == 7 || count == 9 || count == 8 || count == 10)
			{
				// After scaling to x by y, xmid equals x/2, so the image lands at 0, 0; for
				// example, x 1080 gives 540 - 540.
				icon1=Bitmap.createScaledBitmap(icon1,x, y, true);
			int ymid = icon1.getHeight() / 2;
			int xmid = icon1.getWidth() / 2;
			int finalx=x/2;
			int finaly=y/2;
			
			c.drawBitmap(icon1, finalx-xmid
				, finaly-ymid, mPaint);
			}
			 if (count == 11 || count == 12 || count == 13 || count == 14 || count == 15 || count == 16 || count == 17 || count == 19 || count == 18 || count == 20) 
			{
				 icon1=Bitmap.createScaledBitmap(icon1,x, y, true);
			int ymid = icon1.getHeight() / 2;
			int xmid = icon1.getWidth() / 2;
			int finalx=x/2;
			int finaly=y/2;
			
			c.drawBitmap(icon1,finalx
				-xmid, finaly-ymid, mPaint);
			}
			 if (count == 21 || count == 22 || count == 23 || count == 24 || count == 25 || count == 26 || count == 27 || count == 29 || count == 28 || count == 30)
			{
				 icon1=Bitmap.createScaledBitmap(icon1,x, y, true);
			int ymid = icon1.getHeight() / 2;
			int xmid = icon1.getWidth() / 2;
			int finalx=x/2;
			int finaly=y/2;
			
			c.drawBitmap(icon1
				, finalx-xmid
				, finaly-ymid, mPaint);
			}


		}
			else
			{
			    // move returns to 0 after creation, visibility, surface or preference changes, so
			    // this rescale and reset happen once after each of those.
			    if(move==0)
			    {
			    	acc=0.2f;
			    	angle=0;
			    	bgrScroll=0;
			    	dBgrY=1;
			    	icon1=Bitmap.createScaledBitmap(icon1,x, y, true);
			    	move=1;	
			    }
			    int ymid = icon1.getHeight() / 2;
				int xmid = icon1.getWidth() / 2;
				int finalx=x/2;
				int finaly=y/2;
			    c.drawBitmap(icon1, finalx-xmid,finaly-ymid, mPaint);

			    if (mTouchX >0 && mTouchY >0)
                {
                        x1 = mTouchX;
                        y1 = mTouchY;
                } 
				
			    dt = new Date();
			    float hours = dt.getHours();
			    int min = dt.getMinutes();
			    int sec = dt.getSeconds();
			    
				// Centers the face on the surface size stored by onSurfaceChanged.
				c.drawBitmap(mImg_Clock, mMaxX / 2 - mImg_Clock.getWidth() / 2, mMaxY  / 2 - mImg_Clock.getHeight() / 2, mPaint);
			    // The hour hand turns 30 degrees per hour plus half a degree per minute, using
			    // integer division; at 15:41 that is 450 + 20 = 470, the same direction as 110.
			    // The minute and second hands turn 6 degrees per unit, so 41 minutes gives 246.
			    rotateBitmap(mImg_Hour,c,mMaxX / 2,mMaxY  / 2,(int) ((hours * 30)+(min/2)));
				rotateBitmap(mImg_Minute,c,mMaxX / 2,mMaxY  / 2,(min * 6));
				rotateBitmap(mImg_Second,c,mMaxX / 2,mMaxY  / 2,sec * 6);
				
				try 
				{
					if (mTouchX > 0 && mTouchY > 0) 
					{
							x1 = mTouchX;
							y1 = mTouchY;
					}
					if(mTouchX > 0 && mTouchY > 0) 
					{
						if(sound.equals("kiss1"))
						{
						}

					}
				} catch (Exception e) { }
			
				   

			}

	}
    }
   /**
    * Vertex coordinates, parsed into mOriginalPoints and rewritten as projections in
    * mRotatedPoints.
    */
   static class ThreeDPoint {
		float x;
		float y;
		float z;

	}

	/**
	 * A pair of indices into the vertex arrays, read from the model's lines array.
	 */
	static class ThreeDLine {
		int startPoint;
		int endPoint;
	}
}
