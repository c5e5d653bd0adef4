/*
 * Plays a frame-by-frame sprite in an ImageView: the frames become a one-shot AnimationDrawable,
 * and each frame lasts duration milliseconds. Watchers on frames, play and autoplay rebuild, start
 * or stop it. Each start arms a timer for the summed frame time; the timer emits "end" and
 * restarts when loop is set. passId goes up on every start and stop, so older timers do nothing.
 */
package uts.sdk.modules.uxPlus

import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.component.UTSComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

import java.io.File

open class UxSpriteComponent : UTSComponent<ImageView> {

	companion object {
		public var name: String = "ux-sprite"

		/**
		 * Maps the ux-sprite tag to this component and its element class.
		 */
		init {
			UniSDKEngine.registerUniComponent(
				name,
				UxSpriteComponent::class.java,
				UxSpriteElement::class.java
			)
		}
	}

	constructor(proxy: PageProxy, componentData: IComponentData) : super(
        proxy,
        componentData
	)

	private var imageView: ImageView? = null
	private var animationDrawable: AnimationDrawable? = null
	open var frames: UTSArray<String> = UTSArray()
	open var play: Boolean = false
	open var loop: Boolean = false
	open var autoplay: Boolean = false
	open var duration: Number = 100
	/**
	 * Total play time in ms, equal to duration times the number of frames whose file exists; for
	 * example, 100 ms × 5 frames gives 500.
	 */
	private var durations: Number = 0
	private var passId: Int = 0

	override fun NVLoad(): ImageView {
		val imageView = ImageView(this.`$androidContext`!!);
		this.imageView = imageView;

		return imageView;
	}
	
	//开始播放
	open fun playAnim() {
		this.`$emit`("start");
		animationDrawable?.start();
		// The increment comes after the start so that the timer set up next captures the new id
		// and any timer from an earlier start is ignored.
		this.passId++;
		listenPlayEnd();
	}

	open fun stopAnim() {
		this.passId++;
		animationDrawable?.stop();
	}
	
	//播放结束
	open fun listenPlayEnd() {
		val id = this.passId;
		setTimeout(fun () {
			if (id != this.passId) {
				return;
			}
			animationDrawable?.stop();
			this.`$emit`("end");
			// With no loaded frames, durations is 0, so looping is skipped instead of restarting
			// on a zero-delay timer.
			if (this.loop && this.durations.toInt() > 0) {
				this.playAnim();
			}
		}, this.durations.toInt());
	}
	
	open fun setResource() {
		try {
			if (numberEquals(this.frames.length, 0)) {
				return
			}
			var drawable = AnimationDrawable();
			this.durations = 0;
			for (item in this.frames) {
				
				var path = UTSAndroid.convert2AbsFullPath(item);
				
				var file = File(path);
				
				// Missing files are skipped and add nothing to durations.
				if (file.exists()) {
					var bitmap = BitmapFactory.decodeFile(path);
					var bd = BitmapDrawable(this.`$androidContext`!!.getResources(), bitmap);
					drawable.addFrame(bd, this.duration.toInt());
					this.durations = plus(this.durations, this.duration);
				}
			}
			this.animationDrawable = drawable;
			drawable.setOneShot(true);
			this.imageView?.setImageDrawable(drawable);
		}
		catch (err: Throwable) {}
	}
	
	override fun `$init`() {
		
        this.`$watch`("frames", fun(newVal: UTSArray<String>, oldVal: UTSArray<String>) {
			this.setResource();
		});
		
		this.`$watch`("play", fun(newVal: Boolean, oldVal: Boolean) {
	    	if(newVal==true){
				 this.playAnim()
			} else {
				this.stopAnim()
			}
		})
		
		this.`$watch`("autoplay", fun(newVal: Boolean, oldVal: Boolean) {
	    	if(newVal==true){
				 this.playAnim()
			}
		})
	}
	
}
