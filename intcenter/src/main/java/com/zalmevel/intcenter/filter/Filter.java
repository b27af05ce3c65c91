/*
 * Runs a Logic against values that a DataProvider pushes in, and routes each outcome to a handler.
 * execute makes sure a context exists, then lets the provider call doExecute once per
 * target/origin pair, and finally posts a StopEvent on that context. A true result goes to the
 * success handler and a false one to the fail handler. An exception goes either to the fail
 * handler or to the exception handler, depending on exceptionWithFail. The fluent when* methods
 * install the handlers, and filteredResult keeps the outcome of the latest doExecute call.
 */
package com.zalmevel.intcenter.filter;

import com.zalmevel.intcenter.filter.logic.LogicContext;
import com.zalmevel.intcenter.filter.monitor.event.StopEvent;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiConsumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 过滤器
 **/
public class Filter implements Serializable {


    private static final Logger log = LoggerFactory.getLogger(Filter.class);
    private Logic logic;
    private LogicContext context;
    private boolean exceptionWithFail;

    /**
     * These fields are transient, so a deserialized Filter has null handlers, and each on* method
     * then skips its call.
     */
    private transient BiConsumer successHandler, failHandler, exceptionHandler;

    /**
     * Stays null until doExecute first runs. Each call overwrites it, so after execute it holds
     * only the last pair's outcome.
     */
    private Boolean filteredResult;


    public <TARGET, ORIGIN> void execute(DataProvider<TARGET, ORIGIN> dataProvider) {
        prepareContext();
        // The provider decides how many times doExecute runs. If it never calls it, filteredResult
        // keeps its previous value.
        dataProvider.apply(this::doExecute);
        // Reached only after apply returns normally; if the provider throws, no StopEvent is
        // posted.
        afterExecute();
    }

    /**
     * 执行后置流程
     */
    private void afterExecute() {

        context.post(new StopEvent());
    }

    /**
     * 准备逻辑上下文
     */
    private void prepareContext() {
        // A context supplied through setContext is kept; a default one is created only when none
        // is set.
        if (Objects.isNull(context)) {
            context = LogicContext.defaultContext();
        }

    }

    protected <TARGET, ORIGIN> void doExecute(TARGET obj, ORIGIN origin) {
        try {
            // Logic must be set before execute. A null logic throws here, and that is routed
            // through onException like any other error.
            boolean result = logic.doLogic(obj, context);
            if (result) {
                onSuccess(obj, origin);
            } else {
                onFail(obj, origin);
            }
            // Assigned only after the handler returns. If a success or fail handler throws, the
            // catch below runs onException and records false instead.
            filteredResult = result;

        } catch (Throwable ex) {
            onException(ex, origin);
            filteredResult = false;
        }
    }

    private <ORIGIN> void onException(Throwable ex, ORIGIN origin) {
        if (exceptionWithFail) {
            log.error(ex.getMessage(), ex);
            // The fail handler receives a null target, because the logic produced no result for
            // this origin.
            onFail(null, origin);
        } else {
            // Without the flag and without a handler, the exception is dropped with no log.
            Optional.ofNullable(exceptionHandler).ifPresent(handler -> handler.accept(ex, origin));
        }
    }


    private <TARGET, ORIGIN> void onFail(TARGET obj, ORIGIN origin) {

        Optional.ofNullable(failHandler).ifPresent(handler -> handler.accept(obj, origin));
    }

    private <TARGET, ORIGIN> void onSuccess(TARGET obj, ORIGIN origin) {
        Optional.ofNullable(successHandler).ifPresent(handler -> handler.accept(obj, origin));
    }


    public <TARGET, ORIGIN> Filter whenSuccess(BiConsumer<TARGET, ORIGIN> handler) {
        this.successHandler = handler;
        return this;
    }

    public <TARGET, ORIGIN> Filter whenFail(BiConsumer<TARGET, ORIGIN> handler) {
        this.failHandler = handler;
        return this;
    }

    public <ORIGIN> Filter whenThrow(BiConsumer<Throwable, ORIGIN> handler) {
        this.exceptionHandler = handler;
        return this;
    }

    public void setLogic(Logic logic) {
        this.logic = logic;
    }

    public Logic getLogic() {
        return logic;
    }

    public Filter exceptionWithFail(boolean exceptionWithFail) {
        this.exceptionWithFail = exceptionWithFail;
        return this;
    }

    public Boolean getFilteredResult() {
        return filteredResult;
    }

    public Filter setContext(LogicContext context) {
        this.context = context;
        return this;
    }

    public LogicContext getContext() {
        return context;
    }

}
