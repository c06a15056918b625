/*
 * Builds the application's provider graph once, inside the constructor, and exposes the shared
 * providers as public fields. Each factory receives the providers it depends on, so the statements
 * must stay in dependency order. Nearly every factory is wrapped in a LazyProvider unless it
 * already is one. The stored client module is the exception: it is kept as is. Two DelegateFactory
 * placeholders stand in for the mediator and handler, which depend on each other. Their delegates
 * are filled in once the real providers exist. The pipeline field, a sink fed by the processor, is
 * the last provider built.
 */
package unnamed;

public final class AppComponent {
  /**
   * Every field is assigned exactly once in the constructor. deferredMediator and deferredHandler
   * hold DelegateFactory placeholders rather than LazyProvider wrappers.
   */
  public final Provider repository;
  public final Provider config;
  public final Provider client;
  public final Provider executor;
  public final Provider clock;
  public final Provider session;
  public final Provider deferredMediator;
  public final Provider manager;
  public final Provider dataProvider;
  public final Provider scheduler;
  public final Provider loader;
  public final Provider pipeline;
  public final Provider deferredHandler;

  /**
   * Each factory takes only providers created above it. Moving a statement above a provider it
   * reads would hand that factory an unassigned value.
   */
  public AppComponent(AppModule appModule) {
    final ClientModule clientModule = new ClientModule(appModule);
    this.client = clientModule;
    ConfigModule configModule = new ConfigModule(clientModule, 3);
    // Wrapping is skipped when the object is already a LazyProvider, so no provider is wrapped
    // twice. The same test repeats for each factory below.
    this.config = (Object) configModule instanceof LazyProvider ? configModule : new LazyProvider(configModule);
    RepositoryFactory repositoryFactory = new RepositoryFactory(clientModule, this.config);
    this.repository = (Object) repositoryFactory instanceof LazyProvider ? repositoryFactory : new LazyProvider(repositoryFactory);
    // Executor, clock, scheduler, observer and handler defaults come from static holder instances.
    // Each AppComponent therefore reuses the same source objects and only adds its own wrapper
    // around them.
    ExecutorSource executorSource = ExecutorHolder.instance;
    this.executor = (Object) executorSource instanceof LazyProvider ? executorSource : new LazyProvider(executorSource);
    ClockSource clockSource = ClockHolder.instance;
    this.clock = (Object) clockSource instanceof LazyProvider ? clockSource : new LazyProvider(clockSource);
    SessionFactory sessionFactory = new SessionFactory(this.repository, this.config, this.clock);
    this.session = (Object) sessionFactory instanceof LazyProvider ? sessionFactory : new LazyProvider(sessionFactory);
    Provider readerContext = new ReaderContext(clientModule, this.executor, this.session);
    this.loader = !(readerContext instanceof LazyProvider) ? new LazyProvider(readerContext) : readerContext;
    ManagerFactory managerFactory = new ManagerFactory(clientModule);
    this.manager = (Object) managerFactory instanceof LazyProvider ? managerFactory : new LazyProvider(managerFactory);
    // Placeholder for the mediator. The data provider and several stages need it before it can
    // exist, because the mediator depends on deferred, which depends on the handler, which needs
    // the mediator again.
    this.deferredMediator = new DelegateFactory();
    SchedulerSource schedulerSource = SchedulerHolder.instance;
    this.scheduler = (Object) schedulerSource instanceof LazyProvider ? schedulerSource : new LazyProvider(schedulerSource);
    DataProviderFactory dataProviderFactory = new DataProviderFactory(this.repository, this.deferredMediator, this.executor, this.scheduler);
    this.dataProvider = (Object) dataProviderFactory instanceof LazyProvider ? dataProviderFactory : new LazyProvider(dataProviderFactory);
    // Placeholder for the handler. SessionStageFactory and DeferredFactory take it before the
    // handler is built, since the handler needs stageSet, which in turn needs sessionStage.
    this.deferredHandler = new DelegateFactory();

    // The stage providers stay local. Each one is consumed only by StageSetFactory or by another
    // stage, and none is kept in a field.
    SessionStageFactory sessionStageFactory = new SessionStageFactory(this.repository, this.deferredMediator, this.deferredHandler, this.executor, this.session);
    Provider sessionStage = (Object) sessionStageFactory instanceof LazyProvider ? sessionStageFactory : new LazyProvider(sessionStageFactory);
    RepositoryStageFactory repositoryStageFactory = new RepositoryStageFactory(this.repository);
    Provider repositoryStage = (Object) repositoryStageFactory instanceof LazyProvider ? repositoryStageFactory : new LazyProvider(repositoryStageFactory);
    IndexedStageFactory indexedStageFactory = new IndexedStageFactory(this.repository, 11);
    Provider indexedStage = (Object) indexedStageFactory instanceof LazyProvider ? indexedStageFactory : new LazyProvider(indexedStageFactory);
    ScheduledStageFactory scheduledStageFactory = new ScheduledStageFactory(this.repository, this.deferredMediator, this.dataProvider, this.scheduler, this.executor, this.clock, this.session);
    Provider scheduledStage = (Object) scheduledStageFactory instanceof LazyProvider ? scheduledStageFactory : new LazyProvider(scheduledStageFactory);
    MediatorStageFactory mediatorStageFactory = new MediatorStageFactory(this.repository, this.deferredMediator);
    Provider mediatorStage = (Object) mediatorStageFactory instanceof LazyProvider ? mediatorStageFactory : new LazyProvider(mediatorStageFactory);
    DataStageFactory dataStageFactory = new DataStageFactory(this.repository, this.deferredMediator, this.dataProvider, this.scheduler, this.executor);
    Provider dataStage = (Object) dataStageFactory instanceof LazyProvider ? dataStageFactory : new LazyProvider(dataStageFactory);
    Provider mediatorBindingFactory = new MediatorBindingFactory(this.deferredMediator, 1);
    Provider mediatorBinding = !(mediatorBindingFactory instanceof LazyProvider) ? new LazyProvider(mediatorBindingFactory) : mediatorBindingFactory;
    TimedStageFactory timedStageFactory = new TimedStageFactory(this.dataProvider, this.repository, mediatorBinding, this.clock);
    Provider timedStage = (Object) timedStageFactory instanceof LazyProvider ? timedStageFactory : new LazyProvider(timedStageFactory);
    StageSetFactory stageSetFactory = new StageSetFactory(this.dataProvider, this.deferredMediator, sessionStage, repositoryStage, indexedStage, scheduledStage, mediatorStage, dataStage, timedStage);
    Provider stageSet = (Object) stageSetFactory instanceof LazyProvider ? stageSetFactory : new LazyProvider(stageSetFactory);
    ObserverSource observerSource = ObserverHolder.instance;
    Provider observer;
    if ((Object) observerSource instanceof LazyProvider) {
      observer = observerSource;
    } else {
      observer = new LazyProvider(observerSource);
    }
    HandlerDefaults handlerDefaults = HandlerDefaultsHolder.instance;
    Provider defaults = (Object) handlerDefaults instanceof LazyProvider ? handlerDefaults : new LazyProvider(handlerDefaults);
    HandlerFactory handlerFactory = new HandlerFactory(clientModule, this.dataProvider, stageSet, this.deferredMediator, this.executor, observer, this.scheduler, defaults, this.session);
    Provider handler = (Object) handlerFactory instanceof LazyProvider ? handlerFactory : new LazyProvider(handlerFactory);
    // Each delegate may be set only once.
    if (((DelegateFactory) this.deferredHandler).delegate != null) {
      throw new IllegalStateException();
    }
    ((DelegateFactory) this.deferredHandler).delegate = handler;

    // The handler placeholder now points at the real handler. Deferred, which reads it, is built
    // next, and the mediator follows from it.
    Provider deferredFactory = new DeferredFactory(this.manager, this.deferredHandler, this.executor, clientModule, this.config, this.scheduler, this.session);
    Provider deferred = !(deferredFactory instanceof LazyProvider) ? new LazyProvider(deferredFactory) : deferredFactory;
    // The real mediator combines the loader and deferred providers. Assigning it into the
    // placeholder below completes the cycle, after which both placeholders point at real
    // providers.
    Provider mediator = new LoaderWrapper(clientModule, this.loader, deferred, 1);
    if (!(mediator instanceof LazyProvider)) {
      mediator = new LazyProvider(mediator);
    }
    if (((DelegateFactory) this.deferredMediator).delegate != null) {
      throw new IllegalStateException();
    }
    ((DelegateFactory) this.deferredMediator).delegate = mediator;

    Provider timerFactory = new TimerFactory(clientModule, 5);
    Provider timer = !(timerFactory instanceof LazyProvider) ? new LazyProvider(timerFactory) : timerFactory;
    // The processor takes both placeholders, now filled, together with the timer and the shared
    // sources. It is not stored in a field and reaches callers only through the sink.
    Provider processor = new ProcessorFactory(this.repository, this.deferredMediator, this.deferredHandler, timer, this.dataProvider, this.executor, observer, this.scheduler, this.clock, this.session);
    if (!(processor instanceof LazyProvider)) {
      processor = new LazyProvider(processor);
    }
    if ((Object) new ProcessorBinding(processor, clientModule) instanceof LazyProvider) {}
    Provider executorProviderFactory = new ExecutorProvider(clientModule);
    Provider executorProvider = !(executorProviderFactory instanceof LazyProvider) ? new LazyProvider(executorProviderFactory) : executorProviderFactory;
    Provider sink = new SinkFactory(clientModule, this.repository, processor, executorProvider);
    // The pipeline is the sink over repository, processor and the executor provider.
    this.pipeline = !(sink instanceof LazyProvider) ? new LazyProvider(sink) : sink;
  }
}
