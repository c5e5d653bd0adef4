/*
 * Combines two child loaders, a bidding one and a usual one, into one PageModel that reports a
 * single success or failure to its own host. clear makes this object the host of each child and
 * then calls clear on it. Each child's callback sets a loaded or failed flag, and
 * evaluateLoadState uses the four flag combinations to decide which child is used or what goes
 * into candidates. The value passed to setCurrentIndex chooses between merging both children's
 * items with AdSelector and simply picking the higher-priced child. The notified flag ensures the
 * host hears at most one outcome from each instance.
 */
package io.dcloud.openapi.bidding.loader;

import android.app.Activity;

import io.dcloud.openapi.ad.data.AdBidResult;
import io.dcloud.openapi.ad.bidding.util.AdSelector;
import io.dcloud.openapi.bidding.callback.LoaderHost;
import io.dcloud.openapi.bidding.callback.PageModel;
import io.dcloud.openapi.bidding.chain.ActionCallback;
import io.dcloud.openapi.core.entry.DCloudAOLSlot;
import io.dcloud.openapi.core.module.DCBaseAOL;
import io.dcloud.openapi.core.module.DCBaseAOLLoader;

import java.util.ArrayList;
import java.util.List;

public class BiddingUsualLoader implements PageModel, LoaderHost, ActionCallback {
	private UsualAdLoader usualLoader;//通投数据
	private LevelAdLoader biddingLoader;//竞价数据
	private boolean usualLoaded = false;//是否加载通投数据
	private boolean usualFailed = false;//是否通投数据失败
	private boolean biddingLoaded = false;//是否加载竞价数据
	private boolean biddingFailed = false;//是否竞价数据失败
	private boolean biddingUsed = false;//是否使用竞价数据
	private boolean usualUsed = false;//是否使用通投数据
	private boolean finished = false;//是否已结束
	private boolean notified = false;//是否通知结果
	/**
	 * Filled only in evaluateLoadState; getItems and getPrice read it only while isStateFinal
	 * holds.
	 */
	private final List candidates = new ArrayList();//汇总后的广告
	private LoaderHost listener;//广告监听
	/**
	 * Set by updateLowestPrice and returned by getCurrentIndex; it is kept apart from state, which
	 * holds the value given to setCurrentIndex.
	 */
	private int sequence;
	protected final DCloudAOLSlot slot;
	private int state;
	protected final Activity activity;

	public BiddingUsualLoader(DCloudAOLSlot slot, Activity acitvity) {
		this.slot = slot;
		this.activity = acitvity;
	}

	public void setUsualLoader(UsualAdLoader usualLoader) {
		this.usualLoader = usualLoader;
	}

	public void setBiddingLoader(LevelAdLoader biddingLoader) {
		this.biddingLoader = biddingLoader;
	}

	@Override
	public void clear() {
		// Once markFinished has run, clear does not touch the children and reports failure
		// instead, which has an effect only if no outcome has been sent yet.
		if (finished) {
			notifyFailure();
			return;
		}
		if (null != biddingLoader) {
			// The host is set before clear, so any callback the child raises comes back to this
			// object's onLoaderSuccess or onLoaderFailure.
			biddingLoader.setHost(this);
			biddingLoader.clear();
		}
		if (null != usualLoader) {
			usualLoader.setHost(this);
			usualLoader.clear();
		}
	}

	@Override
	public boolean isEditable() {
		// True only when both children exist and both report editable; a missing child makes it
		// false.
		return null != usualLoader && null != biddingLoader && usualLoader.isEditable() && biddingLoader.isEditable();
	}


	@Override
	public void onAction() {
		if (isBiddingUsed()) {
			biddingLoader.onAction();
		}
	}

	@Override
	public void setHost(LoaderHost host) {
		this.listener = host;
	}

	@Override
	public boolean canLoad(int index) {
		return true;
	}

	@Override
	public void addItem(AdBidResult ad) {
	}

	@Override
	public void updateLowestPrice(int index) {
		this.sequence = index;
	}

	/**
	 * 获取最终聚合的结果
	 */
	@Override
	public List getItems() {
		// In a final state the merged candidates are returned; otherwise the chosen child's items
		// are returned, or null before any choice.
		if (isStateFinal()) {
			return candidates;
		} else if (biddingUsed) {
			return biddingLoader.getItems();
		} else if (usualUsed) {
			return usualLoader.getItems();
		}
		return null;
	}

	@Override
	public void onStatusChanged(int mode) {

	}

	@Override
	public void setCurrentIndex(int index) {
		// The value is stored for isStateFinal and forwarded unchanged to each child that exists.
		this.state = index;
		if (biddingLoader != null) {
			biddingLoader.setCurrentIndex(index);
		}
		if (usualLoader != null) {
			usualLoader.setCurrentIndex(index);
		}
	}


	@Override
	public int getCurrentIndex() {
		return sequence;
	}

	@Override
	public DCBaseAOLLoader getLoader() {
		return null;
	}


	@Override
	public int getPrice() {
		if (isStateFinal()) {
			// After the sort the first element is read as the price; an empty list gives -1, the
			// same value returned when no child was chosen.
			if (!candidates.isEmpty()) {
				AdSelector.sort(candidates);
				return ((DCBaseAOL) candidates.get(0)).getBiddingPrice();
			}
			return -1;
		}
		if (biddingUsed) {
			return biddingLoader.getPrice();
		} else if (usualUsed) {
			return usualLoader.getPrice();
		}
		return -1;
	}

	@Override
	public List getHistory() {
		// Concatenates the bidding child's history and then the usual child's, skipping a null
		// child, so the result may be empty but is never null.
		List<DCBaseAOL> result = new ArrayList();
		if (null != biddingLoader) {
			result.addAll(biddingLoader.getHistory());
		}
		if (null != usualLoader) {
			result.addAll(usualLoader.getHistory());
		}
		return result;
	}


	@Override
	public boolean isBiddingUsed() {
		return biddingUsed;
	}

	@Override
	public void onLoaderSuccess(PageModel listener) {
		// Children are matched by reference; a callback from any other PageModel sets no flag but
		// still triggers evaluation.
		if (listener == usualLoader) {
			usualLoaded = true;
		} else if (listener == biddingLoader) {
			biddingLoaded = true;
		}
		evaluateLoadState();
	}

	@Override
	public void onLoaderFailure(PageModel listener) {
		if (listener == usualLoader) {
			usualFailed = true;
		} else if (listener == biddingLoader) {
			biddingFailed = true;
		}
		evaluateLoadState();
	}

	@Override
	public void markFinished() {
		// The flag is set first, so a later clear reports failure instead of clearing the children
		// again.
		finished = true;
		if (null != biddingLoader) {
			biddingLoader.markFinished();
		}
		if (null != usualLoader) {
			usualLoader.markFinished();
		}
	}

	/**
	 * 判定请求最终状态
	 */
	boolean isStateFinal() {
		// True only for the state values 10 and 4 set through setCurrentIndex.
		return state == 10 || state == 4;
	}

	@Override
	public void onActionIndex(int index) {
		if (isBiddingUsed()) {
			biddingLoader.onActionIndex(index);
		}

	}

	/**
	 * 释放资源
	 */
	@Override
	public void release() {
		// Only a child marked as used is released; the other child is left as it is.
		if (biddingUsed) {
			biddingLoader.release();
		}
		if (usualUsed) {
			usualLoader.release();
		}
	}

	@Override
	public void loadUrl(String url) {
		if (null != biddingLoader) {
			biddingLoader.loadUrl(url);
		}
		if (null != usualLoader) {
			usualLoader.loadUrl(url);
		}
	}


	/**
	 * 汇总竞价与通投的加载结果
	 * <p>
	 * 场景简介
	 * <p>1.竞价成功、通投成功；
	 * 2.竞价成功、通投失败；
	 * 3.竞价失败、通投成功；
	 * 4.竞价失败、通投失败。
	 */

	private void evaluateLoadState() {
		// Runs after every child callback; while one child has neither loaded nor failed, no
		// branch matches and nothing is reported.
		if (biddingLoaded && usualLoaded) {//场景1
			if (isStateFinal()) {
				// In a final state both item lists are handed to AdSelector.select with
				// slot.getCount(); a null result fails the whole load.
				AdSelector.SelectResult selectResult = AdSelector.select(slot.getCount(), biddingLoader.getItems(), usualLoader.getItems());
				if (null != selectResult) {
					// Only usualUsed is set here, so onAction and onActionIndex do not forward to
					// the bidding child, and release touches only the usual child.
					usualUsed = true;
					final List<DCBaseAOL> selected = selectResult.selected;
					for (DCBaseAOL ad : selected) {
						// Only ads whose slot supports bidding receive the win and runner-up
						// prices.
						if (ad.isSlotSupportBidding()) {
							ad.biddingSuccess(selectResult.winPrice, selectResult.runnerUpPrice);
						}
					}
					candidates.addAll(selectResult.selected);
				} else {
					notifyFailure();
					return;
				}
			} else {
				// Outside a final state the higher price wins and a tie goes to bidding. For
				// example, bidding 500 against usual 300 picks bidding, while 300 against 500
				// picks usual and passes 500 to the bidding child's onActionIndex.
				if (biddingLoader.getPrice() >= usualLoader.getPrice()) {
					biddingUsed = true;
				} else {
					usualUsed = true;
					biddingLoader.onActionIndex(usualLoader.getPrice());
				}
			}
			notifySuccess();
		} else if (biddingLoaded && usualFailed) {//场景2
			biddingUsed = true;
			// With the other side failed, every item from this child becomes a candidate, with no
			// selection or bidding notifications.
			candidates.addAll(biddingLoader.getItems());
			notifySuccess();
		} else if (biddingFailed && usualLoaded) {//场景3
			usualUsed = true;
			candidates.addAll(usualLoader.getItems());
			notifySuccess();
		} else if (biddingFailed && usualFailed) {//场景4
			notifyFailure();
		}
	}

	protected void notifySuccess() {
		// The first outcome wins and later success or failure calls are ignored; with no host set,
		// the outcome is dropped.
		if (!notified) {
			notified = true;
			if (null != listener) {
				listener.onLoaderSuccess(this);
			}
		}
	}

	protected void notifyFailure() {
		if (!notified) {
			notified = true;
			if (null != listener) {
				listener.onLoaderFailure(this);
			}
		}
	}

	@Override
	public String toString() {
		// Produces "Bidding:<child>,Usual:<child>".
		StringBuilder builder = new StringBuilder();
		builder.append("Bidding:");
		builder.append(biddingLoader.toString());
		builder.append(",Usual:");
		builder.append(usualLoader.toString());
		return builder.toString();
	}
}
