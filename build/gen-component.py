#!/usr/bin/env python3
"""Writes src/main/java/app/di5/DaggerAppComponent.java in Dagger's generated
form from the tree: the components' getters and inject methods (app.di5.AppComponent, UiComponent,
Splash/Main/PushComponent, di.AppComponent), the MembersInjectors' static inject methods and the
Factory classes (src/main/java). The overrides below hold what the stripped
annotations said (bindings to an implementation, qualifiers, instance bindings). Bindings with no
factory are written as `null; // MISSING binding` and listed on stderr.
Usage: python3 build/gen-component.py (from anywhere)."""
import re,os,json,glob,sys,pickle,collections
TOP=os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)),'..'))
ROOT=TOP+'/src/main/java'
os.chdir(ROOT)
def parse(path):
    s=open(path,encoding='utf-8',errors='replace').read()
    m=re.search(r'^package ([\w.]+);',s,re.M); pkg=m.group(1) if m else ''
    imp={i.split('.')[-1]:i for i in re.findall(r'^import ([\w.]+);',s,re.M)}
    return pkg,imp,s
allcls={}
for base in ('.',):
    for dp,dn,fn in os.walk(base):
        for f in fn:
            if f.endswith(('.java','.kt')):
                p=os.path.join(dp,f)
                rp=p[2:]
                allcls.setdefault(rp.rsplit('.',1)[0].replace('/','.'),p)
def split_gen(s):
    out=[];d=0;cur=''
    for c in s:
        if c=='<': d+=1
        if c=='>': d-=1
        if c==',' and d==0: out.append(cur);cur=''
        else: cur+=c
    out.append(cur); return out
JL={'String','Integer','Boolean','Long','Object','Void'}
def res(t,pkg,imp):
    t=t.strip().replace('? extends ','')
    m=re.match(r'([\w.]+)(<.*>)?$',t)
    if not m: return t
    base,gen=m.group(1),m.group(2) or ''
    head=base.split('.')[0]
    if '.' in base and head[0].islower(): fq=base
    elif head in imp: fq=imp[head]+base[len(head):]
    elif pkg+'.'+head in allcls: fq=pkg+'.'+base
    elif base in JL: fq='java.lang.'+base
    elif base=='List': fq='java.util.List'
    elif base=='Map': fq='java.util.Map'
    elif base=='Set': fq='java.util.Set'
    else: fq=pkg+'.'+base
    if gen: fq+='<'+','.join(res(x,pkg,imp) for x in split_gen(gen[1:-1]))+'>'
    return fq
# ---- factories
factories={}; HOW={}
for cls,p in allcls.items():
    if not p.endswith('.java'): continue
    pkg,imp,s=parse(p)
    m=re.search(r'class (\w+)\s+implements\s+(?:dagger\.internal\.)?Factory<(.+?)>\s*\{',s)
    if not m: continue
    T=res(m.group(2),pkg,imp)
    cm=re.search(r'public static (\w+)(?:<[^>]*>)? create\(([^)]*)\)',s,re.S); params=[]; how='create'
    if cm is not None and cm.group(1)!=m.group(1):
        how='instance'
        ctor=re.search(r'public (%s)\(([^)]*)\)'%m.group(1),s,re.S)
        if ctor is not None: cm=ctor; how='new'
    if cm is None:
        cm=re.search(r'public (%s)\(([^)]*)\)'%m.group(1),s,re.S); how='new'
        if cm is None: cm=re.search(r'(x)?()',''); how='new'
    if cm and cm.group(2).strip():
        for par in split_gen(cm.group(2)):
            par=' '.join(par.split()).replace('final ',''); tt,nm=par.rsplit(' ',1)
            pm=re.match(r'(?:javax\.inject\.)?Provider<(.+)>$',tt)
            params.append(('P',res(pm.group(1),pkg,imp),nm) if pm else ('M',res(tt,pkg,imp),nm))
    factories.setdefault(T,[]).append((pkg+'.'+m.group(1),params)); HOW[pkg+'.'+m.group(1)]=how
def rank(c):
    n=c[0]
    if n.startswith(('org.matrix','com.yandex','app.auth.di','app.di7','di.garvavo','schedulers.','app.di2.','app.di4.','app.di.network.','app.di8.')): return 99
    for i,pre in enumerate(['app.di6.','app.di5.','app.util2.','app.di.']):
        if n.startswith(pre): return i
    return 10
# ---- overrides (judgement calls: @Binds, qualifiers, instance bindings)
BINDS={
 'api.AppointmentsRepository':'app.garvavo.AppointmentsRepositoryImpl',
 'api.ArticleRepository':'app.garvavo.ArticlesRepository',
 'api.DoctorsSource':'app.garvavo.DoctorsSourceImpl',
 'api.FavoriteDoctorsRepository':'app.garvavo.FavoriteDoctorsRepository',
 'api.FlagsRepository':'app.garvavo.NotificationPreferences',
 'api.GarvavoRepository':'app.garvavo.GarvavoSessionRepositoryImpl',
 'api.InboxRepository':'app.garvavo.InboxRepositoryImpl',
 'api.MedstatusRepository':'app.garvavo.DoctorRepository',
 'api.PrescriptionPhotoRepository':'app.garvavo.PrescriptionPhotoRepositoryImpl',
 'api.SubscriptionRepository':'app.garvavo.SubscriptionRepositoryImpl',
 'garvavo.api.ServiceSearchApi':'ru.yandex.med.implementation.facade.DeepLinkSectionFacadeImpl',
 'garvavo.api.SyncTrigger':'ru.yandex.med.implementation.facade.AuthStateListener',
 'app.request.AccountRequestSender':'ui.doctor.DoctorSource',
 'ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory':'ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactoryImpl',
 'app.resources2.StringResolver':'app.util2.ResourceStringProvider',
 'mf.Repository':'account.Repository',
}
OVR={}
SPECIAL={
 'flags.FeatureFlags':('FeatureFlags::getInstance',),
 'androidx.fragment.app.FragmentFactory':('FragmentFactory::new',),
}
FACT={}
FORCE=set()
SPECIAL.update({
 'android.app.PendingIntent':('InstanceFactory.createNullable(pendingIntent)',),
 'app.message.Payload':('InstanceFactory.create(navigator)',),
 'app.push.PushMessageListener':('InstanceFactory.create(channel)',),
})
SPECIAL_LEVEL={'android.app.PendingIntent':'splash','app.message.Payload':'splash','app.push.PushMessageListener':'push'}
def KEYFN(t,hint,user):
    hint=hint or ''; user=user or ''
    if t=='io.reactivex.Scheduler':
        h=hint if hint not in ('scheduler','it','instance2','schedulerProvider','clockProvider') else user.split('.')[-1]
        if re.search(r'ui|main|observe',h,re.I): return 'io.reactivex.Scheduler@ui'
        if re.search(r'comput',h,re.I): return 'io.reactivex.Scheduler@computation'
        return 'io.reactivex.Scheduler@io'
    if t=='java.util.List<okhttp3.Interceptor>':
        return {'getNetworkInterceptors':t+'@network','getDebugInterceptors':t+'@debug','getAppInterceptors':t+'@app'}.get(hint)
    return None
FACT.update({
 'io.reactivex.Scheduler@ui':'app.di6.ConfigFactory',
 'io.reactivex.Scheduler@io':'app.di6.ConfigDefaultsFactory',
 'io.reactivex.Scheduler@computation':'app.di6.ConfigOverridesFactory',
 'java.util.List<okhttp3.Interceptor>@network':'app.di6.InterceptorsProviderFactory',
 'java.util.List<okhttp3.Interceptor>@debug':'app.di6.NetworkInterceptorsFactory',
 'java.util.List<okhttp3.Interceptor>@app':'app.di6.AuthInterceptorsFactory',
})
BINDS.update({
 'api.AppointmentHistorySource':'app.garvavo.AppointmentHistorySourceImpl',
 'app.store.TimeStore':'storage.memory.InMemoryArticleTimestamps',
 'chat2.ChatState':'app.navigation2.AuthDataSource',
 'config.ConfigProvider<config.ConfigResult>':'config.AppConfigProvider',
 'garvavo.api.InboxApi':'ru.yandex.med.implementation.facade.InboxNotificationsFacadeImpl',
 'garvavo.api.SessionTokenApi':'ru.yandex.med.implementation.facade.PendingDeepLinkProvider',
 'payment.PaymentGateway':'app.state.WalletPaymentInfoRouter',
 'ru.yandex.med.schedule.ScheduleDataSource':'ru.yandex.med.schedule.ScheduleFacadeImpl',
 'ru.yandex.med.schedule.ui.slots.SlotPickerHost':'ru.yandex.med.schedule.ui.slots.DoctorSlotPickerViewModelFactoryImpl',
 'storage.PlatformScreenSource':'app.prefs.PlatformScreenStore',
 'storage.RebrandingSheetSource':'app.prefs.RebrandingSheetStore',
 'storage.FirstOpenTimeSource':'app.prefs.FirstOpenTimeStore',
 'app.auth.api.AuthStateHolder':'auth.repository.AuthStateStream',
 'ru.yandex.med.schedule.ScheduleRxFacade':'ru.yandex.med.schedule.ScheduleRxFacadeImpl',
 'storage.TaxonomyPopupSource':'app.prefs.TaxonomyPopupStore',
 'storage.SubscriptionsConfigSource':'app.prefs.SubscriptionsConfigStore',
 'storage.LocalStorage':'payment.view.ExternalPaymentLauncherImpl',
})
# doctors: the schedule's slot cache (one per app: the network repository writes it, the facade
# reads it) and its network repository; GarvavoRepository comes from the GarvavoComponent
# (ClientModule2.provideApiClient, its GarvavoSessionClient), which builds the slot stack itself
BINDS.update({
 'ru.yandex.med.schedule.ScheduleLocalStore':'ru.yandex.med.schedule.InMemorySlotCache',
 'ru.yandex.med.schedule.ScheduleRepository':'ru.yandex.med.schedule.network.ScheduleNetworkRepository',
})
# the API base URL (ClientModule2.createClient's url): the one NetworkModule was built with
SPECIAL['java.lang.String']=('InstanceFactory.create(networkModule.baseUrl)',)
SPECIAL['app.prescription.PrescriptionPhotoStore']=('DoubleCheck.provider(() -> ImageProviderFactory.provideImageLoader(imageModule, $0.get()))',['android.content.Context'])
_K0=KEYFN
def KEYFN(t,hint,user):
    if t=='java.lang.Object' and 'GarvavoSessionsPollingService' in (user or ''): return 'garvavo.polling.GarvavoSessionsPoller'
    return _K0(t,hint,user)

# no internet: the platform's client (ClientModule2.createClient, built like GarvavoSdk.init2's) and the
# consultation SDK's take the list with the retry and network error interceptors, since the
# presenters of their screens check for the InternetUnavailableException that the retry one throws
FACT['java.util.List<okhttp3.Interceptor>@debug']='app.di6.InterceptorsProviderFactory'
_K2=KEYFN
def KEYFN(t,hint,user):
    if t=='java.util.List<okhttp3.Interceptor>' and user=='ScheduleRepositoryFactory': return t+'@debug'
    return _K2(t,hint,user)

# ---- requests
INJ={}
for cls,p in allcls.items():
    if not p.endswith('.java'): continue
    pkg,imp,s=parse(p)
    m=re.search(r'class \w+\s+implements\s+(?:dagger\.)?MembersInjector<([\w.]+)>',s)
    if m: INJ.setdefault(res(m.group(1),pkg,imp),[]).append(p)
def injector_methods(fq):
    files=INJ.get(fq)
    if not files:
        d=os.path.dirname(fq.replace('.','/')); c=fq.split('.')[-1]
        files=glob.glob(d+'/'+c+'*Injector.java')
    out=[]
    for f in files or []:
        ps,ii,ss=parse(f)
        icls=ps+'.'+os.path.basename(f)[:-5]
        for mm,ptype,pn in re.findall(r'public static void (\w+)\(\s*[\w.<>]+ \w+,\s*([\w.<>, ?]+?) (\w+)\s*\)',ss):
            out.append((icls,mm,res(ptype,ps,ii),pn))
    return out,files
comps={}
for comp in ['app/di5/AppComponent.java','app/di5/UiComponent.java','di/AppComponent.java','app/di5/SplashComponent.java','app/di5/MainComponent.java','app/di5/PushComponent.java']:
    pkg,imp,s=parse(comp)
    getters=[(res(t,pkg,imp),g) for t,g in re.findall(r'^    ([\w<>.]+) (get\w+|createRsService)\(\);',s,re.M)]
    injects=[(mm,res(t,pkg,imp),n) for mm,t,n in re.findall(r'void (inject\w+)\(([\w.]+) (\w+)\);',s)]
    comps[comp]=(getters,injects)
# ---- resolve
bindings={}   # key -> dict(kind, expr..., deps)
missing={}
def key_for(t,hint,user):
    kf=KEYFN(t,hint,user)
    if kf: return kf
    for (tt,h,u),k in OVR.items():
        if tt==t and (h is None or re.search(h,hint or '',re.I)) and (u is None or re.search(u,user or '')): return k
    if t in BINDS: return BINDS[t]
    return t
def resolve(t,hint,user):
    k=key_for(t,hint,user)
    if k in bindings or k in missing: return k
    if k in SPECIAL:
        bindings[k]=dict(kind='special',expr=SPECIAL[k][0],deps=[resolve(d,None,k) for d in SPECIAL[k][1]] if len(SPECIAL[k])>1 else [],type=t)
        return k
    fk=k.split('@')[0]
    c=[x for x in factories.get(fk,[]) if rank(x)<99 or x[0] in FORCE]
    if FACT.get(k): c=[x for x in factories.get(fk,[])+factories.get(k,[]) if x[0]==FACT[k]]
    if not c:
        missing[k]=user; return k
    c.sort(key=rank)
    fac,params=c[0]
    deps=[]
    bindings[k]=dict(kind='factory',factory=fac,params=params,deps=deps,type=fk)
    for kind,dt,nm in params:
        if kind=='P': deps.append(('P',resolve(dt,nm,fac.split('.')[-1])))
        else: deps.append(('M',dt))
    return k
requests=[]
for comp,(getters,injects) in comps.items():
    for t,g in getters:
        if g=='getMedicinePushBuilder': continue
        requests.append((comp,'get',g,t,resolve(t,g,g)))
    for mm,t,n in injects:
        ms,files=injector_methods(t)
        if not files: print('no MembersInjector (nothing injected):',t,file=sys.stderr)
        reqs=[(icls,imeth,resolve(pt,pn,t.split('.')[-1]+'.'+imeth),pt) for icls,imeth,pt,pn in ms]
        requests.append((comp,'inject',mm,t,reqs))
print('bindings',len(bindings),'missing',len(missing),file=sys.stderr)
for k,v in sorted(missing.items()): print('  MISSING %s  (for %s)'%(k,v),file=sys.stderr)

# ---- emit
COMPS={'app/di5/AppComponent.java':'app','app/di5/UiComponent.java':'ui','di/AppComponent.java':'app',
       'app/di5/SplashComponent.java':'splash','app/di5/MainComponent.java':'main','app/di5/PushComponent.java':'push'}
def complevel(c):
    for k,v in COMPS.items():
        if c.endswith(k): return v
MODLEVEL={'app.di6.AppComponent':'ui','app.di6.IntentModule':'main'}
BUILDERMODS=['app.di6.SchedulerProviders','app.di6.AppModule','app.di6.NetworkModule','app.di6.AuthModule']
DEPTH={'app':0,'push':1,'ui':1,'splash':2,'main':2}
level={}
def lev(k):
    if k in level: return level[k]
    b=bindings.get(k)
    L='app'
    if b is None: L='app'
    elif b['kind']=='special':
        L=SPECIAL_LEVEL.get(k,'app')
        for d in b['deps']:
            L=max(L,lev(d),key=DEPTH.get)
    else:
        for kd,d in b['deps']:
            l2=MODLEVEL.get(d,'app') if kd=='M' else lev(d)
            if DEPTH[l2]>DEPTH[L]: L=l2
            elif DEPTH[l2]==DEPTH[L] and l2!=L: raise Exception('level clash %s %s %s'%(k,L,l2))
    level[k]=L; return L
for k in bindings: lev(k)
# ---- names
simple=collections.defaultdict(set)
def collect(t):
    for part in re.findall(r'[\w.]+',t):
        if '.' in part: simple[part.split('.')[-1]].add(part)
for k,b in bindings.items(): collect(b['type']); collect(b.get('factory',''))
for m in missing: collect(m.split('@')[0])
for m in ['app.di6.ImageProviderFactory','app.push.PushMessageListener','android.app.PendingIntent','app.message.Payload']: collect(m)
for comp,kind,m,t,r in requests:
    collect(t)
    if kind=='inject':
        for icls,imeth,k,pt in r: collect(icls); collect(pt)
    else: collect(r)
def R(t):
    def f(mo):
        p=mo.group(0)
        if '.' not in p: return p
        if p.startswith('java.lang.') and p.count('.')==2: return p.split('.')[-1]
        s=p.split('.')[-1]
        return s if len(simple[s])==1 and s not in ('AppComponent','UiComponent','Builder') else p
    return re.sub(r'[\w.]+',f,t)
def imports():
    out=set()
    for s,fs in simple.items():
        if len(fs)==1 and s not in ('AppComponent','UiComponent','Builder'):
            f=next(iter(fs))
            if not (f.startswith('java.lang.') and f.count('.')==2) and not f.startswith('app.di5.'): out.add(f)
    return sorted(out)
used=set(); names={}
def pname(k):
    if k in names: return names[k]
    base=k.split('@')[0].split('<')[0].split('.')[-1]
    suffix=k.split('@')[1] if '@' in k else ''
    n=base[0].lower()+base[1:]+(suffix[0].upper()+suffix[1:] if suffix else '')+'Provider'
    i=2; nn=n
    while nn in used: nn=n.replace('Provider','%dProvider'%i); i+=1
    used.add(nn); names[k]=nn; return nn
MN={'app.di6.AppComponent':'componentModule','app.di6.IntentModule':'intentModule'}
def mname(m):
    if m in MN: return MN[m]
    s=m.split('.')[-1]
    if s in ('AppModule','NetworkModule','NetworkModule2') and not m.startswith('app.di6.'):
        p=m.split('.')[-2]; p='diNetwork' if m.startswith('app.di.network.') else p
        return p+s
    return s[0].lower()+s[1:]
# order
order=[]; seen=set()
def visit(k):
    if k in seen: return
    seen.add(k); b=bindings.get(k)
    if b:
        for d in (b['deps'] if b['kind']=='special' else [d for kd,d in b['deps'] if kd=='P']): visit(d)
    order.append(k)
for comp,kind,m,t,r in requests:
    if kind=='get': visit(r)
    else:
        for icls,imeth,k,pt in r: visit(k)
def ref(k,fromlev):
    """expression of the provider for key k, seen from component level fromlev"""
    L=level.get(k,'app'); n=pname(k)
    if L==fromlev: return n
    return {'app':'appComponent','ui':'uiComponent'}[L]+'.'+n
def modref(m,fromlev):
    L=MODLEVEL.get(m,'app')
    if L==fromlev: return mname(m)
    return {'app':'appComponent','ui':'uiComponent'}[L]+'.'+mname(m)
def btype(k):
    b=bindings.get(k)
    return b['type'] if b else k.split('@')[0]
def init_line(k,L):
    b=bindings.get(k); n=pname(k)
    if b is None:
        return '    this.%s = null; // MISSING binding: %s (for %s)'%(n,R(k),missing.get(k))
    if b['kind']=='special':
        e=b['expr']
        for i,d in enumerate(b['deps']): e=e.replace('$%d'%i,ref(d,L))
        return '    this.%s = %s;'%(n,e)
    args=[]
    for kd,d in b['deps']:
        if kd=='M': args.append(modref(d,L))
        else:
            ex=ref(d,L)
            args.append(ex if btype(d)==d.split('@')[0] else '(Provider) '+ex)
    # requested types differing from binding types (binds)
    params=b['params']; args2=[]
    for (kd,dt,nm),a,(kd2,d) in zip(params,args,b['deps']):
        if kd=='P' and dt!=btype(d) and not a.startswith('(Provider)'): a='(Provider) '+a
        args2.append(a)
    how=HOW.get(b['factory'],'create')
    if how=='create': e='%s.create(%s)'%(R(b['factory']),', '.join(args2))
    elif how=='new': e='new %s(%s)'%(R(b['factory']),', '.join(args2))
    else: e='(Provider) new %s(%s)'%(R(b['factory']),', '.join(args2))
    # ScreenModule's event bus sources are unscoped: each user gets its own observer to unregister
    if L=='app' and not k.startswith('source.EventSource<'): e='DoubleCheck.provider(%s)'%e
    return '    this.%s = %s;'%(n,e)
def fields(L):
    return ['  %s Provider<%s> %s;'%('public' if L in ('app','ui') else 'private',R(btype(k)),pname(k)) for k in order if level.get(k,'app')==L]
def inits(L): return [init_line(k,L) for k in order if level.get(k,'app')==L]
METHODS=set(m for c,k,m,t,r in requests)
def inject_methods(L):
    out=[]; done=set()
    for comp,kind,m,t,r in requests:
        if complevel(comp)!=L: continue
        if kind=='get':
            if m=='getMedicinePushBuilder': continue
            out+=['','  @Override','  public %s %s() {'%(R(t),m),'    return %s.get();'%ref(r,L),'  }']
        else:
            tn=R(t); pn=t.split('.')[-1]
            helper='inject'+(pn if tn==pn else ''.join(x[0].upper()+x[1:] for x in t.split('.')))
            if helper in METHODS: helper+='2'
            out+=['','  @Override','  public void %s(%s target) {'%(m,tn),'    %s(target);'%helper,'  }']
            if helper not in done:
                done.add(helper)
                body=['    %s.%s(instance, %s.get());'%(R(icls),imeth,ref(k,L)) for icls,imeth,k,pt in r]
                out+=['','  private %s %s(%s instance) {'%(tn,helper,tn)]+body+['    return instance;','  }']
    return out
print(len(order),'bindings; levels',collections.Counter(level[k] for k in order if k in level),file=sys.stderr)
def mods_at(L):
    ms=set()
    for k in order:
        b=bindings.get(k)
        if b and b['kind']=='factory' and level.get(k)==L:
            for kd,d in b['deps']:
                if kd=='M' and MODLEVEL.get(d,'app')==L: ms.add(d)
    return sorted(ms)
appmods=sorted(set(mods_at('app'))|set(BUILDERMODS)|{'app.di6.ImageModule'})
O=[]
O+=['package app.di5;','']
O+=['import %s;'%i for i in imports()+['dagger.internal.DoubleCheck','dagger.internal.InstanceFactory','dagger.internal.Preconditions','javax.inject.Provider']]
O+=['','/**',' * The app graph MedicineApplication builds, in Dagger\'s generated form: app-wide bindings are',
 ' * held once (DoubleCheck), the UI graph and its splash, main and push graphs are built per call.',' */',
 '@SuppressWarnings({"unchecked", "rawtypes"})',
 'public final class DaggerAppComponent implements di.AppComponent {']
for m in appmods: O.append('  public final %s %s;'%(R(m),mname(m)))
O+=['']+fields('app')
O+=['','  private DaggerAppComponent(%s) {'%', '.join('%s %sParam'%(R(m),mname(m)) for m in appmods)]
O+=['    this.%s = %sParam;'%(mname(m),mname(m)) for m in appmods]+['    initialize();','  }','',
 '  public static Builder builder() {','    return new Builder();','  }','','  private void initialize() {']+inits('app')+['  }']
O+=inject_methods('app')
O+=['','  @Override','  public PushComponent.Builder getMedicinePushBuilder() {','    return new PushComponentBuilder(this);','  }',
    '','  @Override','  public UiComponent createUiComponent(app.di6.AppComponent componentModule) {',
    '    Preconditions.checkNotNull(componentModule);','    return new UiComponentImpl(this, componentModule);','  }']
# builder
O+=['','  public static final class Builder {']+['    private %s %s;'%(R(m),mname(m)) for m in appmods]+['','    private Builder() {','    }']
for m in BUILDERMODS:
    O+=['','    public Builder %s(%s %s) {'%(mname(m),R(m),mname(m)),'      this.%s = Preconditions.checkNotNull(%s);'%(mname(m),mname(m)),'      return this;','    }']
O+=['','    public DaggerAppComponent build() {']
for m in appmods:
    if m in BUILDERMODS: O.append('      Preconditions.checkBuilderRequirement(%s, %s.class);'%(mname(m),R(m)))
    else: O+=['      if (%s == null) {'%mname(m),'        this.%s = new %s();'%(mname(m),R(m)),'      }']
O+=['      return new DaggerAppComponent(%s);'%', '.join(mname(m) for m in appmods),'    }','  }']
# ui
def sub(name,iface,L,parentfields,extra_params,extra_body):
    out=['','  private static final class %s implements %s {'%(name,iface)]
    for t,n in parentfields: out.append('    private final %s %s;'%(t,n))
    out+=['  '+x for x in fields(L)]
    ps=parentfields
    out+=['','    private %s(%s) {'%(name,', '.join('%s %s'%(t,n) for t,n in ps))]+['      this.%s = %s;'%(n,n) for t,n in ps]+['      initialize();','    }','','    private void initialize() {']
    out+=['  '+x for x in inits(L)]+['    }']
    out+=['  '+x if x else x for x in inject_methods(L)]
    out+=extra_body+['  }']
    return out
O+=sub('UiComponentImpl','UiComponent','ui',[('DaggerAppComponent','appComponent'),('app.di6.AppComponent','componentModule')],[],
  ['','    @Override','    public SplashComponent.Builder createSplashBuilder() {','      return new SplashComponentBuilder(appComponent, this);','    }',
   '','    @Override','    public MainComponent createMainComponent(%s intentModule) {'%R('app.di6.IntentModule'),'      Preconditions.checkNotNull(intentModule);',
   '      return new MainComponentImpl(appComponent, this, intentModule);','    }'])
O+=['','  private static final class SplashComponentBuilder implements SplashComponent.Builder {','    private final DaggerAppComponent appComponent;','    private final UiComponentImpl uiComponent;',
 '    private PendingIntent pendingIntent;','    private Payload navigator;','',
 '    private SplashComponentBuilder(DaggerAppComponent appComponent, UiComponentImpl uiComponent) {','      this.appComponent = appComponent;','      this.uiComponent = uiComponent;','    }','',
 '    @Override','    public SplashComponentBuilder setPendingIntent(PendingIntent pendingIntent) {','      this.pendingIntent = pendingIntent;','      return this;','    }','',
 '    @Override','    public SplashComponentBuilder setNavigator(Payload navigator) {','      this.navigator = Preconditions.checkNotNull(navigator);','      return this;','    }','',
 '    @Override','    public SplashComponent build() {','      Preconditions.checkBuilderRequirement(navigator, Payload.class);','      return new SplashComponentImpl(appComponent, uiComponent, pendingIntent, navigator);','    }','  }']
O+=sub('SplashComponentImpl','SplashComponent','splash',[('DaggerAppComponent','appComponent'),('UiComponentImpl','uiComponent'),('PendingIntent','pendingIntent'),('Payload','navigator')],[],[])
O+=sub('MainComponentImpl','MainComponent','main',[('DaggerAppComponent','appComponent'),('UiComponentImpl','uiComponent'),(R('app.di6.IntentModule'),'intentModule')],[],[])
O+=['','  private static final class PushComponentBuilder implements PushComponent.Builder {','    private final DaggerAppComponent appComponent;','    private PushMessageListener channel;','',
 '    private PushComponentBuilder(DaggerAppComponent appComponent) {','      this.appComponent = appComponent;','    }','',
 '    @Override','    public PushComponentBuilder setChannel(PushMessageListener channel) {','      this.channel = Preconditions.checkNotNull(channel);','      return this;','    }','',
 '    @Override','    public PushComponent build() {','      Preconditions.checkBuilderRequirement(channel, PushMessageListener.class);','      return new PushComponentImpl(appComponent, channel);','    }','  }']
O+=sub('PushComponentImpl','PushComponent','push',[('DaggerAppComponent','appComponent'),('PushMessageListener','channel')],[],[])
O+=['}','']
txt='\n'.join(O)
txt=txt.replace('uiComponent.componentModule','uiComponent.componentModule')
out=ROOT+'/app/di5/DaggerAppComponent.java'
open(out,'w').write(txt)
print('written',out,len(O),'lines',file=sys.stderr)
