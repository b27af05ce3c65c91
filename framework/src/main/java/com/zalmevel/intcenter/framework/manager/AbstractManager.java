/*
 * Runs one integration job as a fixed four-step pipeline: fetch source records, convert them, turn
 * each into a result, then handle the results. A subclass supplies the four executors through the
 * abstract factory methods. initExecuter calls those methods once with the config and stores what
 * they return, and execute later uses the stored executors. The config is either passed in
 * directly or looked up by id through an IConfigExecutor.
 */
package com.zalmevel.intcenter.framework.manager;

import com.zalmevel.intcenter.framework.config.IConfigExecutor;
import com.zalmevel.intcenter.framework.data.GeneralData;
import com.zalmevel.intcenter.framework.processdata.IProcessDataExecutor;
import com.zalmevel.intcenter.framework.resultdata.IResultDataExecutor;
import com.zalmevel.intcenter.framework.sourcedata.ISourceDataExecutor;
import com.zalmevel.intcenter.framework.targetdata.ITargetDataExecutor;

import java.util.List;

/**
 * 模板方法模式
 * @param <T> 配置信息泛型
 * @param <R> 每条数据转换成表单后的结果泛型
 */
abstract public class AbstractManager<T, R> {

    private IConfigExecutor<T> configExecutor;

    private ISourceDataExecutor<T> sourceDataExecutor;

    private ITargetDataExecutor<T> targetDataExecutor;

    private IProcessDataExecutor<T, R> processDataExecutor;

    private IResultDataExecutor<T, R> resultDataExecutor;

    private T config;

    /**
     * Leaves every executor null, so initExecuter or the setters must be called before execute.
     */
    public AbstractManager() { }

    /**
     * initExecuter calls the subclass factory methods before the subclass constructor has run.
     * Those methods should therefore rely only on the config argument, not on subclass fields.
     */
    public AbstractManager(T config) {
        initExecuter(config);
    }

    /**
     * The config executor has to be assigned first, or getConfig(configId) returns null and the
     * executors are built from a null config.
     */
    public AbstractManager(IConfigExecutor<T> configExecutor, Long configId) {
        this.configExecutor = configExecutor;
        initExecuter(getConfig(configId));
    }

    public AbstractManager(IConfigExecutor<T> configExecutor, T config) {
        this.configExecutor = configExecutor;
        initExecuter(config);
    }

    public T getConfig() {
        return config;
    }

    public void setConfig(T config) {
        this.config = config;
    }

    public IConfigExecutor<T> getConfigExecutor() {
        return configExecutor;
    }

    public void setConfigExecutor(IConfigExecutor<T> configExecutor) {
        this.configExecutor = configExecutor;
    }

    public ISourceDataExecutor<T> getSourceDataExecutor() {
        return sourceDataExecutor;
    }

    public void setSourceDataExecutor(ISourceDataExecutor<T> sourceDataExecutor) {
        this.sourceDataExecutor = sourceDataExecutor;
    }

    public ITargetDataExecutor<T> getTargetDataExecutor() {
        return targetDataExecutor;
    }

    public void setTargetDataExecutor(ITargetDataExecutor<T> targetDataExecutor) {
        this.targetDataExecutor = targetDataExecutor;
    }

    public IProcessDataExecutor<T, R> getProcessDataExecutor() {
        return processDataExecutor;
    }

    public void setProcessDataExecutor(IProcessDataExecutor<T, R> processDataExecutor) {
        this.processDataExecutor = processDataExecutor;
    }

    public IResultDataExecutor<T, R> getResultDataExecutor() {
        return resultDataExecutor;
    }

    public void setResultDataExecutor(IResultDataExecutor<T, R> resultDataExecutor) {
        this.resultDataExecutor = resultDataExecutor;
    }

    /**
     * Stores the config and builds all four executors from it. Calling this again replaces the
     * earlier executors.
     */
    public void initExecuter(T config) {
        this.config = config;
        setSourceDataExecutor(getSourceDataExecutor(config));
        setTargetDataExecutor(getTargetDataExecutor(config));
        setProcessDataExecutor(getProcessDataExecutor(config));
        setResultDataExecutor(getResultDataExecutor(config));
    }

    /**
     * 获取配置信息
     */
    public T getConfig(Long configId) {
        // Without a config executor, no lookup happens and the result is null.
        return configExecutor != null ? configExecutor.getConfig(configId) : null;
    }

    /**
     * 按配置id执行
     */
    public void execute(Long configId) {
        // Looks the config up again by id, but reuses the executors already built rather than
        // rebuilding them for this config.
        execute(getConfig(configId));
    }

    public void execute() {
        execute(getConfig());
    }

    /**
     * Each step's output feeds the next step: source records are converted, the converted records
     * are processed into results, and the results go to result handling.
     */
    public void execute(T config) {
        List<GeneralData> sourceGeneralDataList = getSourceData(config);
        List<GeneralData> targetGeneralDataList = convertTargetData(config, sourceGeneralDataList);
        List<R> resultDataList = processTargetData(config, targetGeneralDataList);
        processResultData(config, resultDataList);
    }

    abstract public ISourceDataExecutor<T> getSourceDataExecutor(T config);

    /**
     * Uses the executor stored by initExecuter, not a new one from the factory method.
     */
    public List<GeneralData> getSourceData(T config) {
        return getSourceDataExecutor().getSourceData(config);
    }

    abstract public ITargetDataExecutor<T> getTargetDataExecutor(T config);

    public List<GeneralData> convertTargetData(T config, List<GeneralData> sourceGeneralDataList) {
        return getTargetDataExecutor().convertTargetData(config, sourceGeneralDataList);
    }

    abstract public IProcessDataExecutor<T, R> getProcessDataExecutor(T config);

    public List<R> processTargetData(T config, List<GeneralData> targetGeneralDataList) {
        return getProcessDataExecutor().processTargetData(config, targetGeneralDataList);
    }

    abstract public IResultDataExecutor<T, R> getResultDataExecutor(T config);

    public void processResultData(T config, List<R> resultDataList) {
        getResultDataExecutor().processResultData(config, resultDataList);
    }

}
