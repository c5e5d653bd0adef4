/*
 * Bidding variant of UsualAdLoader: once its levels have loaded or the loader is finished, it
 * sorts the collected ads by price, keeps the top ones, and reports win and runner-up prices to
 * the losers and the child loaders. winPrice and runnerUpPrice are set in loadLevels. They are
 * then passed to biddingSuccess in onAction, to biddingFail for late failures, and to
 * onActionIndex when the usual side outbids this loader. markFinished forces a decision unless
 * bidding has already loaded.
 */
package io.dcloud.openapi.bidding.loader;

import android.app.Activity;

import io.dcloud.openapi.ad.data.AdReport;
import io.dcloud.openapi.ad.bidding.util.AdLogger;
import io.dcloud.openapi.ad.bidding.util.AdSelector;
import io.dcloud.openapi.bidding.chain.ActionCallback;
import io.dcloud.openapi.core.entry.DCloudAOLSlot;
import io.dcloud.openapi.core.module.DCBaseAOL;
import io.dcloud.openapi.core.module.DCBaseAOLLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class LevelAdLoader extends UsualAdLoader implements ActionCallback {
	/**
	 * Both prices stay 0 until loadLevels sets them.
	 */
	private int winPrice = 0;
	private int runnerUpPrice = 0;

	public LevelAdLoader(DCloudAOLSlot slot, Activity acitvity) {
		super(slot, acitvity);
	}

	@Override
	public boolean isBiddingUsed() {
		return true;
	}

	@Override
	public void updateLowestPrice(int price) {
		// Keeps the smallest price seen, and treats a negative current value as unset; for
		// example, -1, then 300, then 500 leaves 300.
		if (price < lowestPrice || lowestPrice < 0) {
			lowestPrice = price;
		}
	}

	@Override
	public void onAction() {
		if (null != levelAds) {
			final int size = levelAds.size();
			for (int i = 0; i < size; i++) {
				final DCBaseAOL item = (DCBaseAOL) levelAds.get(i);
				item.biddingSuccess(winPrice, runnerUpPrice);
			}
		}
		if (null != winner) {
			winner.biddingSuccess(winPrice, runnerUpPrice);
		}
	}

	@Override
	protected void loadLevels() {
		// Nothing is decided while the loader is neither editable nor finished.
		if (isEditable() || finished) {
			if (levelsLoaded()) {
				if (levelMap.size() > 0) {
					final Iterator iterator = levelMap.values().iterator();
					List result = new ArrayList();
					while (iterator.hasNext()) {
						result.addAll((Collection) iterator.next());
					}
					AdSelector.sort(result);
					AdLogger.log("level load success,total ads:" + result.size());
					// With more ads than the slot count, for example count 2 and prices 900, 700,
					// 400, 100, the first two are kept, winPrice becomes 900 and runnerUpPrice
					// 400, and the ads at 400 and 100 get biddingFail with reason 2.
					if (result.size() > slot.getCount()) {
						final List subList = result.subList(0, slot.getCount());
						final DCBaseAOL successAd = (DCBaseAOL) subList.get(0);
						winPrice = successAd.getBiddingPrice();
						final List subList2 = result.subList(slot.getCount(), result.size());
						runnerUpPrice = ((DCBaseAOL) subList2.get(0)).getBiddingPrice();
						for (int i = 0; i < subList2.size(); i++) {
							DCBaseAOL failureAd = (DCBaseAOL) subList2.get(i);
							failureAd.biddingFail(winPrice, runnerUpPrice, 2);
						}
						levelAds = subList;
					} else {
						// Otherwise every ad is kept and runnerUpPrice keeps its earlier value.
						DCBaseAOL successAd = (DCBaseAOL) result.get(0);
						winPrice = successAd.getBiddingPrice();
						levelAds = result;
					}
					notifySuccess();
				} else {
					notifyFailure();
				}
			} else {
				if (remaining.size() > 0) {
					AdSelector.sort(remaining);
					// The winner and the runner-up are removed from both remaining and pool. For
					// example, prices 800, 600, 200 give winPrice 800 and runnerUpPrice 600, and
					// the ads at 600 and 200 get biddingFail with reason 2.
					winner = (DCBaseAOL) remaining.remove(0);
					pool.remove(winner);
					winPrice = winner.getBiddingPrice();
					if (remaining.size() >= 1) {
						final DCBaseAOL secondAd = (DCBaseAOL) remaining.remove(0);
						pool.remove(secondAd);
						runnerUpPrice = secondAd.getBiddingPrice();
						secondAd.biddingFail(winPrice, runnerUpPrice, 2);
						final int size = remaining.size();
						for (int i = 0; i < size; i++) {
							((DCBaseAOL) remaining.get(i)).biddingFail(winPrice, runnerUpPrice, 2);
						}
					}
					// Every loader in loaders is also told the result, with reason 3.
					for (int i = 0; i < loaders.size(); i++) {
						DCBaseAOLLoader dcBaseAOLLoader = (DCBaseAOLLoader) loaders.get(i);
						dcBaseAOLLoader.biddingFail(winPrice, runnerUpPrice, 3);
					}
					notifySuccess();
				} else {
					notifyFailure();
				}
			}
		}
	}


	/**
	 * 竞价层判定逻辑
	 */
	@Override
	public void markFinished() {
		finished = true;
		// When bidding has already loaded, finishing only sets the flag.
		if (biddingLoaded) {
			return;
		}
		prepare();
		// remaining is checked after prepare; if it is empty, the loader fails without any
		// selection.
		if (remaining.isEmpty()) {
			notifyFailure();
		} else {
			loadLevels();
		}
	}

	@Override
	public void onLoaderFailedWithList(DCBaseAOLLoader loader, List failed, AdReport reason) {
		// A failure that arrives after finishing or after loading is reported back to the loader
		// with the current prices and reason 1, before the usual failure handling.
		if (finished || biddingLoaded) {
			loader.biddingFail(winPrice, runnerUpPrice, 1);
		}
		super.onLoaderFailedWithList(loader, failed, reason);
	}

	@Override
	public void onLoaderFailed(DCBaseAOLLoader loader, AdReport error) {
		if (finished || biddingLoaded) {
			final int code = error.getCode();
			// Error code -5000 maps to reason 1 and any other code to reason 3.
			if (code == -5000) {
				loader.biddingFail(winPrice, runnerUpPrice, 1);
			} else {
				loader.biddingFail(winPrice, runnerUpPrice, 3);
			}
		}
		super.onLoaderFailed(loader, error);
	}

	/**
	 * 聚合层给竞价层返回执行结果
	 *
	 * @param index 通投层价格
	 */
	@Override
	public void onActionIndex(int index) {
		// The winner is told it lost to the usual side's price, with its own price as runner-up;
		// for example, usual 500 against winPrice 300 gives biddingFail(500, 300, 2).
		if (null != winner) {
			winner.biddingFail(index, winPrice, 2);
		}
	}

	@Override
	public void onStatusChanged(int status) {
		//method not implements
	}

	@Override
	public boolean canLoad(int index) {
		return true;
	}

	@Override
	public int getPrice() {
		return super.getPrice();
	}
}
