// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.MassTransitRoutePlanOption (not served
// here): the start and end of a mass-transit route search.
package com.baidu.mapapi.search.route;

public class MassTransitRoutePlanOption {

    PlanNode from;
    PlanNode to;

    public MassTransitRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public MassTransitRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
