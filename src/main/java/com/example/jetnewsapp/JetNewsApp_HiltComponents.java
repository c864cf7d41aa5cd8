/*
 * Defines the Dagger component tree for the app. SingletonC is the root, and each nested builder
 * module attaches one child subcomponent to whichever component lists it. Parent links run from
 * SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. Each
 * child is built through its Builder, which @Binds exposes under the matching Hilt builder
 * interface. Network and repository bindings enter at the root through NetworkModule and
 * RepositoryModule, so every descendant can resolve them from there.
 */
package com.example.jetnewsapp;

import com.example.jetnewsapp.di.NetworkModule;
import com.example.jetnewsapp.di.RepositoryModule;
import com.example.jetnewsapp.presentation.MainActivity_GeneratedInjector;
import com.example.jetnewsapp.presentation.ui.screen.details.DetailViewModel_HiltModules;
import com.example.jetnewsapp.presentation.ui.screen.home.HomeViewModel_HiltModules;
import com.example.jetnewsapp.presentation.ui.screen.news.NewsViewModel_HiltModules;
import com.example.jetnewsapp.presentation.ui.screen.search.SearchViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class JetNewsApp_HiltComponents {
	/**
	 * Private, so the holder class cannot be instantiated from outside; it only groups the nested
	 * component and module types.
	 */
	private JetNewsApp_HiltComponents() {
	}
	
	/**
	 * Installing this module makes ViewWithFragmentC a child of the installing component, which
	 * here is FragmentC.
	 */
	@dagger.Module(subcomponents = ViewWithFragmentC.class)
	abstract interface ViewWithFragmentCBuilderModule {
		/**
		 * Code that asks for a ViewWithFragmentComponentBuilder receives the subcomponent's own
		 * Builder, with no separate provider method.
		 */
		@Binds
		ViewWithFragmentComponentBuilder 
		bind(ViewWithFragmentC.Builder builder);
	}
	
	/**
	 * Leaf component with no modules of its own, so every binding it resolves comes from FragmentC
	 * and that component's ancestors.
	 */
	@Subcomponent
	abstract public static class ViewWithFragmentC implements 
			ViewWithFragmentComponent,
			GeneratedComponent {
		@Subcomponent.Builder
		abstract interface Builder extends ViewWithFragmentComponentBuilder {}
	}
	
	/**
	 * ActivityC installs this module, so each FragmentC is created from an activity component and
	 * can see that component's bindings.
	 */
	@dagger.Module(subcomponents = FragmentC.class)
	abstract interface FragmentCBuilderModule {
		@Binds
		FragmentComponentBuilder bind(FragmentC.Builder builder);
	}
	
	/**
	 * Installs the builder module for ViewWithFragmentC. Its entry points let fragment-level code
	 * fetch the default view model factories and the builder for that child.
	 */
	@Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
	abstract public static class FragmentC implements 
			FragmentComponent,
			DefaultViewModelFactories.FragmentEntryPoint,
			ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
			GeneratedComponent {
		@Subcomponent.Builder
		abstract interface Builder extends FragmentComponentBuilder {}
	}
	
	/**
	 * ActivityC also installs this module, which makes ViewC a sibling of FragmentC rather than
	 * its child.
	 */
	@dagger.Module(subcomponents = ViewC.class)
	abstract interface ViewCBuilderModule {
		@Binds
		ViewComponentBuilder bind(ViewC.Builder builder);
	}
	
	/**
	 * View component with no modules; all its bindings come from ActivityC and above.
	 */
	@Subcomponent
	abstract public static class ViewC implements 
			ViewComponent,
			GeneratedComponent {
		@Subcomponent.Builder
		abstract interface Builder extends ViewComponentBuilder {}
	}
	
	/**
	 * ActivityRetainedC installs this module, so view model components hang off the retained
	 * component, not off ActivityC, and share its scoped bindings.
	 */
	@dagger.Module(subcomponents = ViewModelC.class)
	abstract interface ViewModelCBuilderModule {
		@Binds
		ViewModelComponentBuilder bind(ViewModelC.Builder builder);
	}
	
	/**
	 * Each listed BindsModule contributes one view model's binding to this component, and
	 * HiltViewModelFactory reads them through ViewModelFactoriesEntryPoint. This list is kept in
	 * step with the KeyModule list in ActivityRetainedC, one entry per view model on each side.
	 */
	@Subcomponent(modules = {
			DetailViewModel_HiltModules.BindsModule.class, 
			HomeViewModel_HiltModules.BindsModule.class, 
			NewsViewModel_HiltModules.BindsModule.class, 
			SearchViewModel_HiltModules.BindsModule.class, 
			HiltWrapper_HiltViewModelFactory_ViewModelModule.class
	})
	abstract public static class ViewModelC implements 
			ViewModelComponent,
			HiltViewModelFactory.ViewModelFactoriesEntryPoint,
			GeneratedComponent {
		@Subcomponent.Builder
		abstract interface Builder extends ViewModelComponentBuilder {}
	}
	
	@dagger.Module(subcomponents = ActivityC.class)
	abstract interface ActivityCBuilderModule {
		@Binds
		ActivityComponentBuilder bind(ActivityC.Builder builder);
	}
	
	/**
	 * Implements MainActivity_GeneratedInjector, so MainActivity is injected from this component.
	 * It installs the fragment and view builder modules that create its two children, and exposes
	 * their builders through the entry points.
	 */
	@Subcomponent(modules = {
			HiltWrapper_ActivityModule.class, 
			HiltWrapper_DefaultViewModelFactories_ActivityModule.class, 
			FragmentCBuilderModule.class, 
			ViewCBuilderModule.class
	})
	abstract public static class ActivityC implements 
			MainActivity_GeneratedInjector,
			ActivityComponent,
			DefaultViewModelFactories.ActivityEntryPoint,
			HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
			FragmentComponentManager.FragmentComponentBuilderEntryPoint,
			ViewComponentManager.ViewComponentBuilderEntryPoint,
			GeneratedComponent {
		@Subcomponent.Builder
		abstract interface Builder extends ActivityComponentBuilder {}
	}
	
	/**
	 * SingletonC installs this module, which makes ActivityRetainedC a direct child of the root.
	 */
	@dagger.Module(subcomponents = ActivityRetainedC.class)
	abstract interface ActivityRetainedCBuilderModule {
		@Binds
		ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
	}
	
	@Subcomponent(modules = {
			DetailViewModel_HiltModules.KeyModule.class, 
			HomeViewModel_HiltModules.KeyModule.class, 
			NewsViewModel_HiltModules.KeyModule.class, 
			SearchViewModel_HiltModules.KeyModule.class, 
			ActivityCBuilderModule.class, 
			ViewModelCBuilderModule.class, 
			HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
	})
	@ActivityRetainedScoped
	abstract public static class ActivityRetainedC implements 
			ActivityRetainedComponent,
			ActivityComponentManager.ActivityComponentBuilderEntryPoint,
			HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
			GeneratedComponent {
		@Subcomponent.Builder
		abstract interface Builder extends ActivityRetainedComponentBuilder {}
	}
	
	/**
	 * SingletonC installs this module, giving services their own child component beside
	 * ActivityRetainedC.
	 */
	@dagger.Module(subcomponents = ServiceC.class)
	abstract interface ServiceCBuilderModule {
		@Binds
		ServiceComponentBuilder bind(ServiceC.Builder builder);
	}
	
	/**
	 * Service component with no modules, so it resolves bindings only from SingletonC.
	 */
	@Subcomponent
	abstract public static class ServiceC implements 
			ServiceComponent,
			GeneratedComponent {
		@Subcomponent.Builder
		abstract interface Builder extends ServiceComponentBuilder {}
	}
	
	@Component(modules = {
			ApplicationContextModule.class, 
			NetworkModule.class, 
			RepositoryModule.class, 
			ActivityRetainedCBuilderModule.class, 
			ServiceCBuilderModule.class, 
			HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
	})
	@Singleton
	abstract public static class SingletonC implements 
			JetNewsApp_GeneratedInjector,
			FragmentGetContextFix.FragmentGetContextFixEntryPoint,
			HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
			ServiceComponentManager.ServiceComponentBuilderEntryPoint,
			SingletonComponent,
			GeneratedComponent {}
}
