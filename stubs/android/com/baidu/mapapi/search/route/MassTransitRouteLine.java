// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.MassTransitRouteLine (not served here): one route of a
// result: its start, end and steps (legs, each with its choices of steps).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class MassTransitRouteLine extends RouteLine<MassTransitRouteLine.TransitStep> {

    private List<List<TransitStep>> newSteps;

    public List<List<TransitStep>> getNewSteps() {
        return newSteps;
    }

    void setNewSteps(List<List<TransitStep>> newSteps) {
        this.newSteps = newSteps;
    }

    public static class TransitStep extends RouteStep {

        TransitStep(List<LatLng> wayPoints) {
            this.wayPoints = wayPoints;
        }
    }
}
