/*
 * Renders a loading placeholder and animates it with timers. While the loading prop is true, the
 * render function draws an avatar block and one row; otherwise it shows the default slot. The
 * avatar's opacity is pulsed, and the row has a glow that slides across it; both are driven by
 * chained setTimeout calls whose latest ids are kept in alphaTimer and glowTimer. Animation starts
 * at mount, restarts 100ms after loading or animate changes, and pending timers are cleared on
 * unmount.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.jvm.functions.Function1

/**
 * UxSkeleton - 骨架屏
 * 
 * 组件用于在页面加载时显示占位动画
 * 支持自定义形状、动画效果和高度配置
 */
internal object GenUniModulesUxFrameComponentsUxSkeletonUxSkeletonCompanionSetup1 : Function1<GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton, Any> {
    /**
     * Runs once per component instance and returns the render function, which closes over the
     * refs, computed styles and helpers declared here.
     */
    override fun invoke(props: GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton): Any {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton
        val _cache = __ins.renderCache
        // =============================================================================
        // 响应式数据
        // =============================================================================

        /**
         * 动画定时器
         */
        var alphaTimer: Ref<Number> = ref<Number>(0);

        /**
         * 渐变效果定时器
         */
        var glowTimer: Ref<Number> = ref<Number>(0);

        /**
         * 当前动画元素引用
         */
        var el: Ref<UniElement?> = ref<UniElement?>(null);

        /**
         * 多个动画元素引用列表
         */
        var els: Ref<UTSArray<UniElement>?> = ref<UTSArray<UniElement>?>(null);

        // =============================================================================
        // 计算属性
        // =============================================================================

        // 样式
        var style = computed(fun(): Map<String, Any> {
            // Opacity is always set, but width, height and border radius are only set when given.
            // A number gets an rpx suffix and any other value is used as written, so a width of
            // 200 becomes "200rpx" and "50%" stays "50%".
            val s: Map<String, Any> = utsMapOf("opacity" to props.opacity);
            if (props.width != null) {
                if (props.width is Number) {
                    s["width"] = "" + props.width + "rpx";
                } else {
                    s["width"] = "" + props.width;
                }
            }
            if (props.height != null) {
                if (props.height is Number) {
                    s["height"] = "" + props.height + "rpx";
                } else {
                    s["height"] = "" + props.height;
                }
            }
            if (props.border != null) {
                if (props.border is Number) {
                    s["border-radius"] = "" + props.border + "rpx";
                } else {
                    s["border-radius"] = "" + props.border;
                }
            }
            return s;
        }
        );

        // 容器组样式
        var warpStyle = computed(fun(): Map<String, Any> {
            // Puts a minus sign before spacing as given, to offset the margin-top of the same
            // spacing that rowStyle adds to the row.
            return utsMapOf("margin-top" to "-" + props.spacing);
        }
        );

        // 头像样式
        var avatarStyle = computed(fun(): Map<String, Any> {
            return utsMapOf("border-radius" to when {
                props.circle -> "50%"
                else -> "8rpx"
            }
            );
        }
        );

        // 获取当前高度
        fun genRowHeightFn(index: Number): Number {
            // Height can be an array, a single value or null; null leaves the list empty, which
            // gives the 18 default. An index past the end falls back to the first entry, so
            // heights [30, 40] at index 2 use getPx(30).
            var height: UTSArray<Any> = UTSArray();
            if (props.height is UTSArray<*>) {
                height = props.height as UTSArray<Any>;
            } else if (props.height != null) {
                height = utsArrayOf<Any>(props.height!!);
            }
            if (numberEquals(height.length, 0)) {
                return 18;
            } else {
                if (index <= height.length - 1) {
                    return `$ux`.util.getPx(height[index]);
                } else {
                    return `$ux`.util.getPx(height[0]);
                }
            }
        }
        ;

        // 动态行样式
        fun genRowStyleFn(width: String, rowIndex: Number): Map<String, Any?> {
            // Builds the row's style: addUnit is applied to width, the height for this row index,
            // and spacing, and the background is copied as given.
            val rowCss: Map<String, Any?> = Map();
            rowCss.set("width", `$ux`.util.addUnit(width));
            rowCss.set("height", `$ux`.util.addUnit(genRowHeightFn(rowIndex)));
            rowCss.set("margin-top", `$ux`.util.addUnit(props.spacing));
            rowCss.set("background-color", props.background);
            return rowCss;
        }
        ;
        var rowStyle = ::genRowStyleFn;

        // =============================================================================
        // 动画控制方法
        // =============================================================================
        /**
         * 透明度动画
         */
        fun genAlphaFn(el: UniElement) {
            // Every cycle re-enters here, so these guards also end the loop once animate or
            // loading turns false.
            if (props.animate != true) 
            // 没有动画不用执行
            return;
            if (props.loading != true) 
            // 没有处于加载状态不用执行
            return;
            
            // The transition duration makes the change from 0.8 to 1 opacity fade instead of
            // jumping.
            el.style.setProperty("transition-duration", props.duration.toString(10) + "ms");
            el.style.setProperty("opacity", 0.8);
            
            // One cycle holds opacity 0.8 for duration, then 1 for duration, then repeats, so a
            // duration of 600 gives a 1200ms pulse. Each step overwrites alphaTimer, so only the
            // latest timeout id is kept.
            alphaTimer.value = setTimeout(fun(){
                el.style.setProperty("opacity", 1);
                
                alphaTimer.value = setTimeout(fun(){
                    genAlphaFn(el)
                }, props.duration);
            }, props.duration);
        }
        ;

        /**
         * 渐变闪光动画
         */
        fun genGlowFn(el: UniElement) {
            // 没有动画不用执行
            if (props.animate != true) 
                return;
            // 没有处于加载状态不用执行
            if (props.loading != true) 
                return;
            
            // The glow becomes visible and slides to translateX(100%) over duration. Then it
            // hides, snaps back to -100% and starts again 30ms later.
            el.style.setProperty("opacity", 1);
            el.style.setProperty("transition-duration", props.duration.toString(10) + "ms");
            el.style.setProperty("transform", "translateX(100%)");
            
            glowTimer.value = setTimeout(fun(){
                el.style.setProperty("opacity", 0);
                // The 10ms transition makes the return to -100% almost instant while the glow is
                // hidden.
                el.style.setProperty("transition-duration", "10ms");
                el.style.setProperty("transform", "translateX(-100%)");
                
                glowTimer.value = setTimeout(fun(){
                    genGlowFn(el)
                }, 30);
            }, props.duration);
        }
        ;

        /**
         * 启动动画
         */
        fun genStartAnimFn() {
            if (el.value != null) {
                genAlphaFn(el.value!!)
            }
            
            // The ref is read as an untyped value because it may hold an array of elements or a
            // single element, and both cases are handled below.
            val list: Any? = (els as Ref<*>).value
            if (list is UTSArray<*>) {
                for(item in list){
                    genGlowFn(item as UniElement)
                }
            } else if (list is UniElement) {
                genGlowFn(list)
            }
        }
        ;

        /**
         * 初始化动画
         */
        fun genInitFn() {
            // Restarts are delayed 100ms and not run inside the watcher itself; each call starts
            // new timer chains without clearing earlier ones.
            setTimeout(fun(){
                genStartAnimFn();
            }, 100);
        }
        ;

        // =============================================================================
        // 生命周期
        // =============================================================================
        var loading = computed(fun(): Boolean {
            return props.loading;
        }
        );

        // 监听loading与animate属性变化, 重新启动动画
        watch(loading, fun(kVal: Boolean) {
            // Any change to loading restarts the animation; if loading became false, the guards
            // return at once.
            genInitFn()
        }
        );
        watch(computed(fun(): Boolean {
            return props.animate;
        }
        ), fun(kVal: Boolean) {
            // Same restart path when animate toggles.
            genInitFn()
        }
        );
        
        // 组件挂载完成时，启动动画
        onMounted(fun(){
            // Runs at mount; if loading or animate is false then, nothing is scheduled until a
            // watcher fires.
            genStartAnimFn()
        }
        );
        
        // 组件卸载时，清理动画定时器
        onUnmounted(fun(){
            // Only the most recent timeout id of each chain is stored, and cancelling it stops
            // that chain from scheduling its next step.
            clearTimeout(alphaTimer.value);
            clearTimeout(glowTimer.value);
        }
        );
        
        // 渲染函数
        return fun(): Any? {
            return if (loading.value) {
                // The avatar view binds el (opacity pulse) and the row view binds els (glow). The
                // row always uses row index 0 for its height.
                createElementVNode("view", utsMapOf("class" to "ux-skeleton", "style" to normalizeStyle(warpStyle.value)), utsArrayOf(
                    createElementVNode("view", utsMapOf("ref_key" to "el", "ref" to el, "class" to "ux-skeleton__avatar", "style" to normalizeStyle(utsArrayOf(style.value, avatarStyle.value))), null, 4),
                    createElementVNode("view", utsMapOf("ref_key" to "els", "ref" to els, "class" to "ux-skeleton__row", "style" to normalizeStyle(rowStyle("100%", 0))), null, 4)
                ), 4)
            } else {
                // When loading is false, the slot's real content is shown and the skeleton views
                // are not rendered.
                renderSlot(_ctx.`$slots`, "default")
            }
        }
    }
}
