/*
 * Turns page DOM changes into native rendering work, kept separately for each page in task queues
 * that are drained in bounded batches. Element creation, insertion, layout results, attribute and
 * style changes, removals and events are wrapped as IDomTask objects and placed in a page's
 * TaskQueue. batch() runs flex layout on the body tree and queues one layout-update task per
 * changed node; doFrame and flushPendingBatches then execute up to batchLimit tasks against the
 * Renderer. Queue changes in batch, insertChild, postTask and flushPendingBatches happen under the
 * shared lock, and the destroyed and paused flags stop new work. Order matters: head tasks move
 * into the run list before tail tasks, and deferred tasks move in only after a batch has run.
 */
package io.dcloud.dom

import io.dcloud.uniapp.R
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.IUniNativePage
import io.dcloud.uniapp.dom.flexbox.FlexBoxConfig
import io.dcloud.uniapp.dom.flexbox.FlexCSSDirection
import io.dcloud.uniapp.dom.flexbox.FlexNodeStyle
import io.dcloud.uniapp.dom.node.BodyNode
import io.dcloud.uniapp.dom.node.CommentNode
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.IBatchCallBack
import io.dcloud.uniapp.interfaces.IDomManager
import io.dcloud.uniapp.interfaces.IDomTask
import io.dcloud.uniapp.interfaces.IFinishTask
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.IUniNativeElement
import io.dcloud.uniapp.runtime.UniButtonElementImpl
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.runtime.UniFlowItemElementImpl
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uniapp.runtime.UniInputElementImpl
import io.dcloud.uniapp.runtime.UniListItemElementImpl
import io.dcloud.uniapp.runtime.UniListViewElementImpl
import io.dcloud.uniapp.runtime.UniNativeViewElementImpl
import io.dcloud.uniapp.runtime.UniNestedScrollBodyElementImpl
import io.dcloud.uniapp.runtime.UniNestedScrollHeaderElementImpl
import io.dcloud.uniapp.runtime.UniRichTextElementImpl
import io.dcloud.uniapp.runtime.UniScrollViewElementImpl
import io.dcloud.uniapp.runtime.UniShareElementImpl
import io.dcloud.uniapp.runtime.UniStickyHeaderElementImpl
import io.dcloud.uniapp.runtime.UniStickySectionElementImpl
import io.dcloud.uniapp.runtime.UniSwiperElementImpl
import io.dcloud.uniapp.runtime.UniSwiperItemElementImpl
import io.dcloud.uniapp.runtime.UniTabsElementImpl
import io.dcloud.uniapp.runtime.UniTextElementImpl
import io.dcloud.uniapp.runtime.UniTextareaElementImpl
import io.dcloud.uniapp.runtime.UniViewElementImpl
import io.dcloud.uniapp.runtime.UniWaterFlowElementImpl
import io.dcloud.uniapp.runtime.UniWebViewElementImpl
import io.dcloud.uniapp.ui.component.BasicComponentData
import io.dcloud.uniapp.ui.component.BodyComponent
import io.dcloud.uniapp.util.AppTimeTrace
import io.dcloud.uniapp.util.LogUtils
import io.dcloud.uniapp.util.UniUtil
import io.dcloud.uts.Map
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.plus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements IDomManager for one UniApp; each instance owns its renderer, its lock, its optional
 * DOM thread and the queues of every page.
 */
class DomManager : IDomManager {
    val app: UniApp
    val TAG = "UniDomManager"

    /**
     * 流控管理器
     */
    class TaskQueue {
        /**
         * Per-page pause. doFrame checks it before draining, and flushPendingBatches checks it
         * between tasks, where it ends the batch early and leaves the remaining tasks in retask.
         */
        var paused = false
        /**
         * Set by stopPage after the queue has been removed from the map; a flush that sees it
         * mid-batch clears every list of this queue.
         */
        var stopped = false

        // 正在处理的任务
        val retask = mutableListOf<IDomTask>()

        // 按照顺序执行的任务
        val headQueue = mutableListOf<IDomTask>()

        // 排序的任务
        val tailQueue = mutableListOf<IDomTask>()

        // 延迟任务
        val deferization = mutableListOf<IDomTask>()

        // 单帧批处理执行任务数
        var batchLimit: Int = 800

        /**
         * 取出要执行的任务
         */
        fun takeBatch(): List<IDomTask> {
            // Returns a view of the first min(size, batchLimit) tasks: 1000 pending with limit 800
            // gives 800, and 300 pending gives 300. The view is backed by retask, so
            // flushPendingBatches copies it before removing tasks.
            val end = if (retask.size < batchLimit) retask.size else batchLimit
            return retask.subList(0, end)
        }

        /**
         * 待处理的任务数
         */
        fun pendingCount(): Int {
            // Only retask counts; tasks still in the head, tail or deferred lists are not pending
            // until they are moved in.
            return retask.size
        }

        /**
         * Head tasks always land before tail tasks, so creation, insertion and express layout
         * updates staged in the same round run before attribute, style, render and removal tasks.
         */
        fun flushQueues() {

            /**
             * 依次把 headQueue、tailQueue 移入 retask
             */
            moveHeadQueue()
            moveTailQueue()
        }

        fun moveHeadQueue() {
            if (headQueue.isNotEmpty()) {
                retask.addAll(headQueue)
                headQueue.clear()
            }
        }

        fun moveTailQueue() {
            if (tailQueue.isNotEmpty()) {
                retask.addAll(tailQueue)
                tailQueue.clear()
            }
        }

        /**
         * Deferred layout updates are moved in only by flushPendingBatches after a batch has run,
         * and by clearTaskByPageId, so they execute in a later batch than the express ones.
         */
        fun moveDeferredQueue() {
            if (deferization.isNotEmpty()) {
                retask.addAll(deferization)
                deferization.clear()
            }
        }

        /**
         * 创建节点会放入头部队列
         */
        fun addToHeadQueue(task: IDomTask) {
            headQueue.add(task)
        }

        fun addToTailQueue(task: IDomTask) {
            tailQueue.add(task)
        }

        fun addToDeferredQueue(task: IDomTask) {
            deferization.add(task)
        }

        /**
         * Removes the first equal task from retask; each task is removed after it runs or throws,
         * which is how pendingCount shrinks.
         */
        fun removeTask(task: IDomTask) {
            retask.remove(task)
        }

        /**
         * Discards everything still queued without running it.
         */
        fun clearAll() {
            retask.clear()
            deferization.clear()
            tailQueue.clear()
            headQueue.clear()
        }
    }

    /**
     * Keyed by page id, with null allowed. Entries are created lazily by getOrCreateTaskQueue,
     * removed by stopPage and clearTaskByPageId, and dropped all at once by onDestroy.
     */
    val taskQueues = mutableMapOf<String?, TaskQueue>()
    var renderer: Renderer
    /**
     * Guards the queues and the tree changes made in insertChild; it is also held while async DOM
     * functions run and while batches execute.
     */
    var lock = Any()
    /**
     * Exists only when the manager was built with async true; runAsyncDomTask posts work to it.
     */
    var domThread: DomThread? = null
    var asyncEnabled: Boolean = false
    /**
     * Reentrancy flag for flushPendingBatches; a nested call made while a batch runs returns at
     * once without doing anything.
     */
    var flushing = false
    /**
     * 标记当前 App Context 是否已销毁，销毁后不再处理 DOM 任务。
     */
    @Volatile
    var destroyed: Boolean = false

    /**
     * 标记当前 App Context 是否处于 paused 态，paused 时 doFrame 直接返回。
     */
    @Volatile
    var paused: Boolean = false

    /**
     * The async flag decides whether a DOM thread exists, and later whether batch() drains the
     * queue inline or through a Main-dispatcher coroutine.
     */
    constructor(app: UniApp, async: Boolean) {
        this.app = app
        this.asyncEnabled = async
        this.renderer = Renderer(app)
        if (async) {
            this.domThread = DomThread.create(app.appid + "_async_dom")
        }
        applyFlexConfig(app)
    }

    fun applyFlexConfig(app: UniApp) {
        /**
         * 默认基于column，可由应用配置的 flexDirection 覆盖
         */
        val flexDirection = app.appConfig.flexDirection
        // Any other value, including an unset one, falls back to COLUMN; for example "row" gives
        // ROW. The setting is applied on FlexBoxConfig itself, not on an instance.
        FlexBoxConfig.setDefaultDirection(
                when (flexDirection) {
                    "row" -> FlexCSSDirection.ROW
                    "row-reverse" -> FlexCSSDirection.ROW_REVERSE
                    "column-reverse" -> FlexCSSDirection.COLUMN_REVERSE
                    else -> FlexCSSDirection.COLUMN
                })
        FlexBoxConfig.setDefaultBorderWidth(UniUtil.value2px(FlexBoxConfig.BORDER_WIDTH_MEDIUM))
    }

    /**
     * Because lookup creates the queue, merely querying a page (hasDomTask, pausePage) registers a
     * queue for it. After stopPage has removed one, the next call builds a fresh queue that is not
     * stopped.
     */
    fun getOrCreateTaskQueue(pageId: String?): TaskQueue? {
        return if (taskQueues.containsKey(pageId)) {
            taskQueues[pageId]
        } else {
            val queue = TaskQueue()
            taskQueues[pageId] = queue
            queue
        }
    }

    fun removeTaskQueue(pageId: String?): TaskQueue? {
        return taskQueues.remove(pageId)
    }

    /**
     * A limit of 0 makes takeBatch return nothing, so no task of that page would run.
     */
    fun setBatchLimit(pageId: String, limit: Int) {
        val queue = getOrCreateTaskQueue(pageId)
        queue?.batchLimit = limit
    }

    /**
     * Removing the queue first means later posts for this page go to a new queue, while code still
     * holding the old one sees stopped and stops draining it.
     */
    fun stopPage(pageId: String) {
        val queue = removeTaskQueue(pageId)
        queue?.stopped = true
    }

    /**
     * Pausing blocks draining only; tasks can still be posted to the queue.
     */
    fun pausePage(pageId: String) {
        synchronized(lock) {
            val queue = getOrCreateTaskQueue(pageId)
            queue?.paused = true
        }
    }

    fun resumePage(pageId: String) {
        synchronized(lock) {
            val queue = getOrCreateTaskQueue(pageId)
            queue?.paused = false
        }
    }
    
    /**
     * Full-page layout pass. Layout only runs when the run list is empty, so a page is never laid
     * out again while earlier layout updates are still waiting to execute. Either way it completes
     * the callback and schedules draining.
     */
    override fun batch(pageNode: PageNode, back: IBatchCallBack?): Unit {
        // Set only after a full layout, so that onCalculateLayoutComplete is called at the end of
        // the locked block, after the queue work.
        var renderComplete = false
        synchronized(lock, block = {
            val timeStart = System.currentTimeMillis()
            if (pageNode.styleHeight <= 0 || pageNode.isPause || destroyed) {
                // 页面高度未设置、页面暂停或已销毁时不执行下面的布局逻辑
                pageNode.isBatch = true
                // This early exit cancels the callback instead of completing it, marks the page
                // with isBatch, and drains nothing.
                back?.cancel()
                return@synchronized
            }
            val queue: TaskQueue? = getOrCreateTaskQueue(pageNode.pageId)
            val bodyNode = pageNode.getBodyNode();
            if (queue != null && queue.pendingCount() == 0 && (bodyNode.hasUpdates() || bodyNode.isDescendantDirty())) {
                LogUtils.e(TAG, "batch--start--------")
                pageNode.document.onLayoutStart();
                // layoutBefore runs on the children first and then on the parent, for every node
                // that is not a comment and not display none; layoutAfter follows the same order
                // after calculateLayout.
                layoutBeforeRecursive(bodyNode)
                bodyNode.calculateLayout()
                layoutAfterRecursive(bodyNode)
                LogUtils.e(TAG, "batch--start-----midd---" + (System.currentTimeMillis() - timeStart))
                val midTime = System.currentTimeMillis()
                // Stored before the update walk, because layoutUpdateRecursive compares node tops
                // with this value and scroll-views enlarge it during the walk.
                bodyLayoutHeight = bodyNode.layoutHeight

                // During the first render (isCreateFinish false), last is true, which lets nodes
                // below bodyLayoutHeight be deferred; after that, every changed node is express.
                layoutUpdateRecursive(pageNode, bodyNode, !pageNode.isCreateFinish, 0, false, bodyNode.domRect)
                LogUtils.e(TAG, "layoutUpdateRecursive--耗时：" + (System.currentTimeMillis() - midTime))
                pageNode.proxy.renderContainerView?.startFrameRateControl();
                if (!pageNode.isCreateFinish) {
                    // Queued on the tail so that it runs after this pass's head tasks;
                    // flushPendingBatches also holds it back until the rest of its batch has run.
                    queue?.addToTailQueue(FinishPageTask(bodyNode, pageNode, queue))
                }
                val tiem = System.currentTimeMillis() - timeStart
                //统计信息
                var compileTraceInfo =
                    AppTimeTrace.getAppTimeInfo(pageNode.page.appId).getPageTimeInfo(pageNode.pageId)
                compileTraceInfo.pageBatchTime += tiem
                // The first batch of a page also records its start time and its duration.
                if (compileTraceInfo.pageBatchCount == 0) {
                    compileTraceInfo.firstLayoutStartTime = timeStart
                    compileTraceInfo.firstPageBatchTime = tiem
                }
                compileTraceInfo.pageBatchCount += 1
                renderComplete = true
                pageNode.document.onLayoutFinish();
                LogUtils.e(TAG, "batch----time=$tiem")
            }
            back?.complete()
            queue?.let {
                // Staged head and tail tasks join the run list only when it is empty, so a partly
                // drained batch finishes before newer work is taken.
                if (it.pendingCount() <= 0) {
                    it.flushQueues()
                }
                if (it.pendingCount() > 0) {
                    // In async mode draining happens inline while the lock is still held.
                    // Otherwise it is launched on the Main dispatcher and runs after this block
                    // has released the lock.
                    if (asyncEnabled) {
                        doFrame(pageNode, queue)
                    } else {
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            doFrame(pageNode, queue)
                        }
                    }
                }
            }
            if (renderComplete) {
                pageNode.onCalculateLayoutComplete()
            }
        })
    }

    fun layoutAfterRecursive(node: UniElementImpl) {
        if (node !is CommentNode && node.display != FlexNodeStyle.Display.DISPLAY_NONE) {
            val size = node.childCount;
            for (i in 0 until size) {
                layoutAfterRecursive(node.getChildAt(i) as UniElementImpl);
            }
            node.layoutAfter()
        }
    }

    /**
     * Threshold for express layout updates during the first render. Each full batch resets it to
     * the body's height, and scroll-view scrollTop values raise it during the walk.
     */
    var bodyLayoutHeight = 0f

    fun layoutBeforeRecursive(node: UniElementImpl) {
        if (node !is CommentNode && node.display != FlexNodeStyle.Display.DISPLAY_NONE) {
            val size = node.childCount;
            for (i in 0 until size) {
                layoutBeforeRecursive(node.getChildAt(i) as UniElementImpl);
            }
            node.layoutBefore()
        }
    }

    /**
     * Partial layout of one subtree. Unlike the page pass, it takes the lock only to stage the
     * queues and passes last=false, so every changed node is express. With interpolation true,
     * each layout update runs at once instead of being queued, and layoutAfter is not called here.
     */
    override fun batch(pageNode: PageNode, node: IUniNativeElement, interpolation: Boolean, back: IBatchCallBack?) {
        val localNode = node as? UniElementImpl ?: return
        layoutBeforeRecursive(localNode)
        localNode.calculateLayout()
        layoutUpdateRecursive(pageNode, localNode, false, 0, interpolation, localNode.domRect)
        synchronized(lock) {
            val queue: TaskQueue? = getOrCreateTaskQueue(pageNode.pageId)
            // The staged tasks are moved into the run list but are not drained here.
            queue?.flushQueues()
        }
        back?.complete()
    }

    /**
     * App-wide flag read by doFrame. Queued tasks are kept and can run in a doFrame call made
     * after onResume.
     */
    override fun onPause() {
        paused = true
    }

    override fun onResume() {
        paused = false
    }
    /**
     * Setting destroyed first makes postTask, postNodeTask and flushPendingBatches return early
     * before the DOM thread is stopped; the map is cleared without emptying each queue.
     */
    override fun onDestroy() {
        // 先置标志，使后续入口不再处理任务
        destroyed = true
        domThread?.quitSynchronous()
        domThread = null
        taskQueues.clear()
    }

    /**
     * In async mode, function always runs under the lock on the DOM thread. On that thread the
     * callback runs inline; from any other thread the work is posted, and the callback is launched
     * on the DOM coroutine dispatcher, so it runs after the posted block has finished. If the DOM
     * thread is gone, neither runs. In sync mode both run directly on the caller's thread without
     * the lock.
     */
    override fun runAsyncDomTask(function: () -> Any?, callback: (Any?) -> Unit) {
        if (asyncEnabled) {
            if (domThread != null && domThread!!.isOnThread) {
                synchronized(lock, block = {
                    callback(function())
                });
            } else {
                domThread?.runOnQueue {
                    synchronized(lock, block = {
                        val data = function()
                        // 确保业务任务没有处理完成前不会回调
                        val scope = CoroutineScope(UniSDKEngine.getQueueManager().getDomCoroutineDispatcher())
                        scope.launch {
                            callback(data)
                        }
                    })
                }

            }

        } else {
            callback(function())
        }
    }

    /**
     * Counts only the run list, so a page whose tasks are still staged in the head, tail or
     * deferred lists reports false.
     */
    override fun hasDomTask(pageNode: PageNode): Boolean {
        val queue = getOrCreateTaskQueue(pageNode.pageId)
        return queue != null && queue.pendingCount() > 0
    }

    /**
     * 创建BodyNode
     */
    override fun createBodyNode(pageNode: PageNode, data: INodeData): BodyNode {
        // The body gets the fixed id "body" and its component is built immediately;
        // BodyCreateTask, from the head list, later creates the native host view.
        val queue = getOrCreateTaskQueue(pageNode.pageId)
        data.id = "body"
        val bodyNode = BodyNode(data, pageNode)
        bodyNode.initProps()
        bodyNode.setNodeTypeName(data.name)
        bodyNode.nodeType = "body_node"

        //  创建Body组件
        bodyNode.component = BodyComponent(pageNode.proxy, BasicComponentData(bodyNode.__id, bodyNode))
        synchronized(lock, block = {
            queue?.addToHeadQueue(BodyCreateTask(bodyNode))
        });
        return bodyNode
    }

    /**
     * 创建Ele节点
     */
    override fun createNode(pageNode: PageNode, data: INodeData): UniElementImpl {
        // The first-creation timestamp is set once per page. Comment nodes are not counted and
        // virtual nodes get no component. Nothing is queued here; the node reaches the renderer
        // through insertChild.
        if (pageNode.firstCreateNodeTime <= 0) {
            pageNode.firstCreateNodeTime = AppTimeTrace.getTimeMillis();
        }
        val node = NodeFactory.createElement(pageNode, data)
        node.initProps()
        node.nodeTypeName = data.name
        if (node !is CommentNode) {
            pageNode.nodeCount += 1
        }
        if (!node.isVirtualNode) {
            node.component = ComponentFactory.create(pageNode.proxy, node)
        }
        return node
    }

    abstract class NodeFactory {
        companion object {
            /**
             * Built-in names map to fixed classes, and any other name is looked up in
             * ElementRegistry. An unknown name logs an error from a string resource and falls back
             * to a plain UniElementImpl, so a node is always returned.
             */
            fun createElement(pageNode: PageNode, nodeData: INodeData): UniElementImpl {
                when (nodeData.name) {
                    "view" -> return UniViewElementImpl(nodeData, pageNode)
                    "text" -> return UniTextElementImpl(nodeData, pageNode)
                    "button" -> return UniButtonElementImpl(nodeData, pageNode)
                    "image" -> return UniImageElementImpl(nodeData, pageNode)
                    "textarea" -> return UniTextareaElementImpl(nodeData, pageNode)
                    "input" -> return UniInputElementImpl(nodeData, pageNode)
                    "scroll-view" -> return UniScrollViewElementImpl(nodeData, pageNode)
                    "list-view" -> return UniListViewElementImpl(nodeData, pageNode)
                    "list-item" -> return UniListItemElementImpl(nodeData, pageNode)
                    "flow-item" -> return UniFlowItemElementImpl(nodeData, pageNode)
                    "swiper" -> return UniSwiperElementImpl(nodeData, pageNode)
                    "swiper-item" -> return UniSwiperItemElementImpl(nodeData, pageNode)
                    "native-view" -> return UniNativeViewElementImpl(nodeData, pageNode)
                    "nested-scroll-header" -> return UniNestedScrollHeaderElementImpl(nodeData, pageNode)
                    "nested-scroll-body" -> return UniNestedScrollBodyElementImpl(nodeData, pageNode)
                    "rich-text" -> return UniRichTextElementImpl(nodeData, pageNode)
                    "web-view" -> return UniWebViewElementImpl(nodeData, pageNode)
                    "share-element" -> return UniShareElementImpl(nodeData, pageNode)
                    "sticky-header" -> return UniStickyHeaderElementImpl(nodeData, pageNode)
                    "waterflow" -> return UniWaterFlowElementImpl(nodeData, pageNode)
                    "tabs" -> return UniTabsElementImpl(nodeData, pageNode)
                    "sticky-section" -> return UniStickySectionElementImpl(nodeData, pageNode)
                    else -> {}
                }

                // 内置组件以外的节点从注册表中查找
                var element = ElementRegistry.find(nodeData.name)?.create(nodeData, pageNode)
                if (element == null) {
                    val appContext = pageNode.page.app.context
                    val str = String.format(
                            appContext.resources.getString(R.string.uniappx_component_not_exist),
                            nodeData.name
                    )
                    console.errorV1(str)
                    element = UniElementImpl(nodeData, pageNode)
                }
                return element
            }
        }
    }

    /**
     * Does the same bookkeeping as createNode, for a node that was constructed elsewhere.
     */
    fun initNode(node: UniElementImpl, data: INodeData) {
        if (node.pageNode.firstCreateNodeTime <= 0) {
            node.pageNode.firstCreateNodeTime = AppTimeTrace.getTimeMillis();
        }
        node.initProps()
        node.nodeTypeName = data.name
        if (node !is CommentNode) {
            node.pageNode.nodeCount = node.pageNode.nodeCount + 1
        }
        if (!node.isVirtualNode) {
            node.component = ComponentFactory.create(node.pageNode.proxy, node)
        }
    }

    fun insertChild(
            pageNode: PageNode,
            child: UniElementImpl,
            parent: UniElementImpl,
            index: Int,
            anchorEle: UniElementImpl?
    ) {
        // The tree insertion happens immediately under the lock, while the native insertion is
        // queued on the head list. A child refused by checkChildrenTag is not added at all,
        // comment nodes join the tree without a task, and preRemove is reset to false on every
        // accepted insert.
        synchronized(lock, block = {
            if (!parent.checkChildrenTag(child.nodeTypeName)) {
                return@synchronized;
            }
            val component = child.component
            component?.preRemove = false
            if (parent.lazy) {
                // Only a true lazy flag is inherited; a lazy child under a parent that is not lazy
                // keeps its own flag.
                child.lazy = parent.lazy
            }
            parent.addChildAt(child, index)
            if (child !is CommentNode) {
                val queue = getOrCreateTaskQueue(pageNode.pageId)
                queue?.addToHeadQueue(NodeInsertTask(anchorEle, this, parent, child, index))
            }
        });
    }

    /**
     * 当前节点为虚拟节点，找到其父节点下，找出的兄弟节点兄弟节点最近的渲染节点
     * @param parent 虚拟节点的父节点
     * @param node 虚拟节点
     */
    fun findNextRenderNode(parent: UniElementImpl, node: UniElementImpl?, searchChild: Boolean = true): UniElementImpl? {
        // Real nodes and null are returned unchanged, and so is a node that is not found in
        // parent.
        if (node == null || !node.isVirtualNode) {
            return node;
        }
        val index = parent.indexOf(node);
        // 未在父容器中找到该节点
        if (index < 0) {
            return node
        }
        // The node's own chain of first descendants is tried first, through resolveRealNode.
        if (searchChild) {
            val chidlRenderNode = resolveRealNode(node);
            if (!chidlRenderNode.isVirtualNode) {
                return chidlRenderNode;
            }
        }
        // 查找后续兄弟节点中最近的渲染节点
        if (index < parent.childCount - 1) {
            for (i in index + 1 until parent.childCount) {
                val nextNode = parent.getChildNodeAt(i) as? UniElementImpl
                if (nextNode != null && !nextNode.isVirtualNode) {
                    return nextNode
                } else if (nextNode != null && nextNode.isVirtualNode) {
                    return resolveRealNode(nextNode);
                }
            }
        }
        // 虚拟父容器没有其它兄弟节点，向上递归
        val uniParent = parent.parent;
        if (uniParent != null) {
            return findNextRenderNode(uniParent, parent, index < parent.childCount - 1);
        }
        return node
    }

    /**
     * Follows the first element child at each virtual level, so virtual A, then virtual B, then
     * text C returns C; a virtual node with no element children returns itself.
     */
    fun resolveRealNode(node: UniElementImpl): UniElementImpl {
        if (node.isVirtualNode) {
            for (i in 0 until node.childCount) {
                val child = node.getChildNodeAt(i) as? UniElementImpl
                if (child != null) {
                    return resolveRealNode(child);
                }
            }
        }
        return node;
    }

    /**
     * 递归虚拟节点，找出它的偏移
     */
    fun accumulateOffset(node: UniElementImpl, size: Offset): Offset {
        // Adds the node's layoutX and layoutY and keeps climbing while the parent is also virtual.
        // A virtual parent at (10,5) inside a virtual grandparent at (0,20), under a real node,
        // gives (10,25); a real node adds nothing.
        if (node.isVirtualNode) {
            size.x += node.layoutX
            size.y += node.layoutY
            val parent = node.parent
            if (parent != null && parent.isVirtualNode) {
                return accumulateOffset(parent, size)
            }
        }
        return size
    }

    /**
     * Queued by insertChild. It resolves a virtual anchor into a rendered neighbour at run time,
     * when nodes inserted after it are already in the tree.
     */
    class NodeInsertTask(
            private val anchor: UniElementImpl?,
            private val manager: DomManager,
            private val parent: UniElementImpl,
            private val child: UniElementImpl,
            private val index: Int
    ) : IDomTask {

        override fun exec() {
            var node = anchor;
            // A real anchor, or a null one, is passed to insertComponent unchanged.
            if (node != null && node.isVirtualNode) {
                val findNear = manager.findNextRenderNode(parent, node);
                if (findNear != null) {
                    node = findNear
                }
            }

            // 父节点是虚拟节点并且虚拟父节点还没有被渲染时，忽略这个节点
            if (parent.isVirtualNode && !parent.isRendererAppendParnet) {
                return
            }
            manager.renderer.prepareComponent(parent.component)
            manager.renderer.insertComponent(child, parent, index, node)
        }
    }

    /**
     * Drains and drops a page's work synchronously. The queue leaves the map first, so tasks
     * posted during the drain go to a new queue. Each flushPendingBatches call runs at most
     * batchLimit tasks, so 2000 pending with a limit of 800 take passes of 800, 800 and 400. A
     * pass that removes nothing ends the loop, and clearAll discards whatever remains.
     */
    override fun clearTaskByPageId(pageNode: PageNode) {
        synchronized(lock, block = {
            val queue = removeTaskQueue(pageNode.pageId);
            queue?.let {
                /**
                 * 立刻先处理一次
                 */
                queue.flushQueues();
                queue.moveDeferredQueue();
                /**
                 * flushPendingBatches 每次只处理 batchLimit 个任务，
                 * 需要循环处理完成
                 */
                while (queue.pendingCount() > 0) {
                     val before = queue.pendingCount()
                     flushPendingBatches(pageNode.page.appId, pageNode.pageId, queue)
                     if (queue.pendingCount() >= before) {
                         break
                     }
                }
                queue.clearAll()
            }
        })
    }

    /**
     * Pushes one node's computed box to its component and to the renderer. Offsets of virtual
     * ancestors are added, so a layoutX of 3 inside a virtual chain summing to (10,25) gives left
     * 13.
     */
    class LayoutUpdateTask(private val node: UniElementImpl, private val manager: DomManager) : IDomTask {
        override fun exec() {
            if (!node.isDestroy) {
                val parent = node.parent
                var left = node.layoutX
                var top = node.layoutY
                if (parent != null && parent.isVirtualNode) {
                    val os = Offset()
                    manager.accumulateOffset(parent, os)
                    left += os.x
                    top += os.y
                }
                var sizeChanged = false
                // The node's previous size is compared and replaced here, before the lazy check
                // below decides whether the renderer is updated.
                if (node.layoutWidth != node.lastLayoutWidth || node.layoutHeight != node.lastLayoutHeight) {
                    sizeChanged = true
                    node.lastLayoutWidth = node.layoutWidth
                    node.lastLayoutHeight = node.layoutHeight
                }
                val component = node.component
                component?.let {
                    val data = it.componentData
                    // Component data gets the box unless the computed display is none.
                    if (data != null && node.layoutDisplay != FlexNodeStyle.Display.DISPLAY_NONE) {
                        data.setLayoutSize(left, top, node.layoutWidth, node.layoutHeight)
                    }
                }
                // Lazy nodes skip the renderer layout and the resize observers, except list items
                // whose component append failed.
                val updateLayout = !node.lazy || (node is UniListItemElementImpl && node.appendComponentError)
                if (updateLayout) {
                    val renderer = manager.renderer
                    renderer.updateLayout(node, left, top, node.layoutWidth, node.layoutHeight)
                    if (sizeChanged) {
                        node.executeResizeObserver()
                    }
                }
            }
        }
    }

    /**
     * Adds the parent's rect only when the node has a parent, so parent (10,20) and layout (5,30)
     * give (15,50).
     */
    fun offsetRect(node: UniElementImpl, rect: DOMRect, parentRect: DOMRect) {
        if (node.parent != null) {
            rect.left += parentRect.left
            rect.top += parentRect.top
        }
    }

    /**
     * Walks the tree after calculateLayout. Every visited node is marked measured, but only nodes
     * with updates get a new domRect, a render task on the tail list and a layout update. Children
     * of text elements are not visited.
     */
    fun layoutUpdateRecursive(
            pageNode: PageNode, node: UniElementImpl,
            last: Boolean, depth: Int, forceLayout: Boolean, parentRect: DOMRect
    ) {
        var mainLast = last
        node.nodeMeasured = true
        if (node.hasUpdates() && node !is CommentNode) {
            // The scroll-view's scrollTop, in pixels, is added to bodyLayoutHeight for the rest of
            // the walk, which widens the express area for every node visited afterwards, not only
            // for this scroll-view's children.
            if (node is UniScrollViewElementImpl) {
                bodyLayoutHeight += UniUtil.value2px(node.getAttribute("scrollTop"), 0f)
            }
            val domRect = DOMRect(node.layoutX, node.layoutY, node.layoutWidth, node.layoutHeight)
            offsetRect(node, domRect, parentRect)
            node.updateDomRect(domRect);
            // Once the page has finished creating, or at a list-view, last becomes false for this
            // node and, through mainLast, for all its descendants.
            if (pageNode.isCreateFinish || !isNotListView(node.nodeTypeName)) {
                mainLast = false
            }
            // express decides between the head list and the deferred list. On first render with
            // bodyLayoutHeight 800, a node whose top is 1200 is deferred, and one whose top is 300
            // is express.
            val express = !mainLast || domRect.top < bodyLayoutHeight
            renderNode(pageNode.pageId, node)
            postLayoutUpdate(pageNode, node, express, depth, forceLayout)
            // markUpdateSeen is called after the tasks have been queued, and only for updated
            // nodes.
            node.markUpdateSeen()
        }

        if (node !is UniTextElementImpl) {
            val len: Int = node.childCount
            for (i in 0 until len) {
                layoutUpdateRecursive(
                        pageNode,
                        node.getChildAt(i) as UniElementImpl,
                        mainLast,
                        depth + 1,
                        forceLayout,
                        node.domRect
                )
            }
        }
    }

    fun isNotListView(nodeName: String): Boolean {
        return nodeName != "list-view";
    }

    fun postLayoutUpdate(pageNode: PageNode, node: UniElementImpl, express: Boolean, depth: Int, forceLayout: Boolean) {
        // Nodes without a new layout, or with a NaN x or width, are skipped entirely.
        if (!node.hasNewLayout() || node.x.isNaN() || node.layoutWidth.isNaN()) return
        // LayoutUpdateTask positions the children of a virtual node with that node's offset added,
        // so the children are flagged for a new layout too.
        if (node.isVirtualNode && node.children.isNotEmpty()) {
            for (child in node.children) {
                (child as? UniElementImpl)?.markUpdateNewLayout()
            }
        }
        val recalTask = LayoutUpdateTask(node, this)
        synchronized(lock, block = {
            if (forceLayout) {
                // forceLayout runs the update immediately, under the lock, and bypasses the
                // queues.
                recalTask.exec()
            } else {
                val queue: TaskQueue? = getOrCreateTaskQueue(pageNode.pageId)
                // Express updates go to the head list; the others go to the deferred list, which
                // is only moved in after a batch.
                if (express) {
                    queue?.addToHeadQueue(recalTask)
                } else {
                    queue?.addToDeferredQueue(recalTask)
                }
            }
        })
    }

    /**
     * Marked IFinishTask, so flushPendingBatches runs it after the rest of its batch. It calls
     * onCreateFinish unless the body is destroyed, then stages any queued head and tail tasks
     * without draining them.
     */
    class FinishPageTask(private val bodyNode: UniElementImpl, private val pageNode: PageNode, private val queue: TaskQueue?) : IFinishTask {
        override fun exec() {
            if (!bodyNode.isDestroy) {
                pageNode.onCreateFinish()
            }
            queue?.flushQueues()
        }
    }

    /**
     * Builds and renders the body host view; createBodyNode queues it on the head list.
     */
    class BodyCreateTask(private val bodyNode: BodyNode) : IDomTask {
        override fun exec() {
            if (!bodyNode.isDestroy) {
                val component = bodyNode.component
                component?.let {
                    it.createComponentHostView()
                    it.renderHostView()
                    it.renderFinish = true
                }
            }
        }
    }

    /**
     * Tasks stay queued when the app or the page queue is paused or the queue is stopped. A paused
     * queue can be drained by a later call; a stopped one is not.
     */
    fun doFrame(pageNode: PageNode, queue: TaskQueue?) {
        if (paused) {
            // App 处于 paused 态时不处理任务
            LogUtils.e(TAG, "doFrame---------- paused")
            return;
        }

        if (queue != null) {
            if (!queue.stopped && !queue.paused) {
                flushPendingBatches(pageNode.page.appId, pageNode.pageId, queue)
            } else {
                LogUtils.e(TAG, "doFrame--------stop-or-paused")
            }
        }
    }

    /**
     * Runs one batch from the run list: up to batchLimit tasks in order. It then flushes the
     * renderer, tells a native page that rendering is done, moves deferred layout updates into the
     * run list for a later batch, records timing, and finally runs the batch's finish task, if
     * there is one.
     */
    fun flushPendingBatches(appId: String, pageId: String, queue: TaskQueue) {
        // flushing is a reentrancy guard and is checked before lock is taken. The paused or
        // stopped early return below resets it as well.
        if (flushing || destroyed) {
            return
        }
        flushing = true
        synchronized(lock, block = {
            if (queue.pendingCount() > 0) {
                var styleAndLayoutTime = System.currentTimeMillis()
                // The batch is copied because removeTask changes retask, and the view returned by
                // takeBatch is backed by retask.
                val items: MutableList<IDomTask> = mutableListOf();
                items.addAll(queue.takeBatch())
                val itemSize = items.size;
                var finishTask: IDomTask? = null
                val iterator = items.iterator();
                while (iterator.hasNext()) {
                    // Checked before each task, so pausing mid-batch leaves the remaining tasks in
                    // retask, while stopping discards them.
                    if (queue.paused || queue.stopped) {
                        items.clear()
                        if (queue.stopped) {
                            queue.clearAll()
                        }
                        // 暂停或停止时直接结束本次处理
                        flushing = false
                        return@synchronized
                    }
                    val task = iterator.next()
                    try {
                        if (!destroyed) {
                            // Only one finish task per batch is kept; a later one replaces an
                            // earlier one.
                            if (task is IFinishTask) {
                                // 完成任务留到本批任务处理结束后再执行
                                finishTask = task
                            } else {
                                // 执行队列中所有的task
                                task.exec()
                            }
                            // A task that throws a RuntimeException is removed in the catch below
                            // and is not retried. When destroyed is set,
                            // nothing is removed.
                            queue.removeTask(task)
                        }
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                        queue.removeTask(task)
                    }
                }
                items.clear()
                // Skipped when takeBatch returned nothing, for example with a batchLimit of 0.
                if (itemSize > 0) {
                    renderer.flushPending()
                }
                //通知页面渲染完成
                var uniPage = app.getPageManager().findPageById(pageId)
                if (uniPage != null && uniPage is IUniNativePage) {
                    uniPage.onRenderAfter()
                }
                // Deferred tasks join behind the tasks left over from this batch, so they run in a
                // later batch.
                queue.moveDeferredQueue()
                //统计 记录
                var compileTraceInfo = AppTimeTrace.getAppTimeInfo(appId).getPageTimeInfo(pageId)
                var renderTime = System.currentTimeMillis() - styleAndLayoutTime
                compileTraceInfo.pageRenderTime = compileTraceInfo.pageRenderTime + renderTime
                if (compileTraceInfo.pageRenderCount == 0) {
                    compileTraceInfo.firstRenderStartTime = styleAndLayoutTime
                    compileTraceInfo.firstPageRenderTime = renderTime
                }
                compileTraceInfo.pageRenderCount += 1
                // Runs after the statistics are recorded; a FinishPageTask here stages head and
                // tail tasks but does not drain them.
                finishTask?.exec();
                LogUtils.e(TAG, "flushPendingBatches--tiem=$renderTime task size=$itemSize")
            }
            flushing = false
        })
    }

    /**
     * Wraps a node task as a tail task that the renderer applies on drain; it is dropped after
     * destroy.
     */
    fun postNodeTask(pageId: String, node: UniElementImpl, task: NodeTask) {
        if (destroyed) {
            return
        }
        synchronized(lock) {
            getOrCreateTaskQueue(pageId)?.addToTailQueue(object : IDomTask {
                override fun exec() {
                    renderer.applyNodeTask(node, task)
                }
            })
        }
    }

    /**
     * Every task that is not a head task goes through here onto the tail list; nothing is queued
     * once the manager is destroyed.
     */
    fun postTask(pageId: String, task: IDomTask) {
        if (destroyed) {
            return
        }
        synchronized(lock) {
            getOrCreateTaskQueue(pageId)?.addToTailQueue(task)
        }
    }

    /**
     * nodeCount drops at once, while the native removal is queued on the tail list. Without a
     * component, the callback fires immediately. A virtual parent is replaced by its nearest
     * rendered ancestor's component; if there is none, the virtual parent's own component is used.
     */
    fun removeChild(pageId: String, child: UniElementImpl, parent: UniElementImpl, logicObviate: Boolean, completeCallback: (() -> Unit)?) {
        if (child !is CommentNode) {
            parent.pageNode.nodeCount = parent.pageNode.nodeCount - 1
        }
        val ele = child.component
        if (ele == null) {
            completeCallback?.invoke()
            return
        }
        var parentComponent = parent.component
        if (parent.isVirtualNode) {
            val realParent = getNonVirtualParent(parent)
            if (realParent != null) {
                parentComponent = realParent.component
            }
        }
        postTask(
                pageId,
                object : IDomTask {
                    override fun exec() {
                        renderer.removeComponent(ele, parentComponent, logicObviate, completeCallback)
                    }
                }
        )
    }

    /**
     * Climbs past virtual ancestors and returns null when the chain ends without a rendered one.
     */
    fun getNonVirtualParent(node: UniElementImpl): UniElementImpl? {
        val parent = node.parent
        if (parent != null) {
            return if (parent.isVirtualNode) {
                getNonVirtualParent(parent)
            } else {
                parent
            }
        }
        return null
    }


    /**
     * With flush, the update bypasses the queue and runs on the UI thread: inline when async mode
     * is on and the caller is already on that thread, otherwise posted to the UI queue, even from
     * the UI thread in sync mode. Without flush it waits on the tail list. The flush flag reaches
     * the renderer as sync.
     */
    fun updateAttrs(pageId: String, updateNode: UniElementImpl, attrs: Map<String, Any?>, flush: Boolean) {
        val task = AttrUpdateTask(this, updateNode, attrs, flush)
        if (flush) {
            if (asyncEnabled && UniSDKEngine.getQueueManager().isOnUIThread()) {
                task.exec()
            } else {
                UniSDKEngine.getQueueManager().runOnUIQueue {
                    task.exec()
                }
            }
        } else {
            postTask(pageId, task)
        }
    }

    /**
     * Routed the same way as updateAttrs, for styles.
     */
    fun updateStyle(pageId: String, updateNode: UniElementImpl, styles: Map<String, Any?>, flush: Boolean) {
        val task = StyleUpdateTask(this, updateNode, styles, flush)
        if (flush) {
            if (asyncEnabled && UniSDKEngine.getQueueManager().isOnUIThread()) {
                task.exec()
            } else {
                UniSDKEngine.getQueueManager().runOnUIQueue {
                    task.exec()
                }
            }
        } else {
            postTask(pageId, task)
        }
    }

    class AttrUpdateTask(private val manager: DomManager, private val node: UniElementImpl, private val attrs: Map<String, Any?>, private val sync: Boolean) : IDomTask {
        override fun exec() {
            manager.renderer.updateAttrs(node, attrs, sync)
        }
    }

    class StyleUpdateTask(private val manager: DomManager, private val node: UniElementImpl, private val styles: Map<String, Any?>, private val sync: Boolean) : IDomTask {
        override fun exec() {
            manager.renderer.updateStyle(node, styles, sync)
        }
    }

    /**
     * Nodes without data get no render task.
     */
    fun renderNode(pageId: String, node: UniElementImpl) {
        val data = node.data;
        if (data != null) {
            postTask(
                    pageId,
                    object : IDomTask {
                        override fun exec() {
                            renderer.renderComponent(node)
                        }
                    }
            )
        }
    }

    /**
     * Queued on the tail list of the node's own page, so the event reaches the renderer after the
     * changes queued before it.
     */
    fun dispatchEvent(node: UniElementImpl, event: String) {
        val e = object : IDomTask {
            override fun exec() {
                renderer.dispatchEvent(node, event)
            }
        }
        postTask(node.pageNode.pageId, e)
    }

    /**
     * Mutable accumulator that accumulateOffset fills in place.
     */
    class Offset {
        var x = 0f

        var y = 0f
    }

}
