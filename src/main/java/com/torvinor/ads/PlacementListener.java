/*
 * Each callback receives the placement it concerns, typed as ActivityReadyListener, and may throw
 * any checked exception, which whoever invokes it must catch or declare.
 */
package com.torvinor.ads;

/**
 * Reports a placement's state to its owner.
 */
public interface PlacementListener {
	void onDataStarted(ActivityReadyListener result) throws Exception;
	void onDataLoaded(ActivityReadyListener result) throws Exception;
	void onDataFailed(ActivityReadyListener result) throws Exception;
	void onDataRefreshed(ActivityReadyListener result) throws Exception;
	void onDataCleared(ActivityReadyListener result) throws Exception;
}
