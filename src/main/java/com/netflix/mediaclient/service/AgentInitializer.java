package com.netflix.mediaclient.service;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a class that does agents dependency and service provider sanity check during initialization
 * time for agents have dependencies.
 */
final class AgentInitializer {
    /**
     * Keyed by agent name; an agent with the same name as an earlier one replaces it.
     */
    private final Map<String, Agent> agentsByName = new HashMap<>();
    /**
     * Reverse index: a dependency's name maps to the agents that list it in getCapabilities.
     */
    private final Map<String, List<Agent>> dependentsByName = new HashMap<>();
    /**
     * Holds its own copy of the caller's list, but getAgentsToInitOnError hands out this list
     * itself.
     */
    private final List<Agent> agentsToInitOnError = new ArrayList<>();
    /**
     * Agents reached by the current checkCircularDependency walk; verifyDependencies clears it
     * after each dependency.
     */
    private final List<Agent> visited = new ArrayList<>();

    /**
     * This constructor does the following to validate the
     * list of Agents passed into constructor and also add
     * agents to agentByName and dependentsByName.
     */
    public AgentInitializer(@NonNull final List<Agent> agents,
                            @NonNull final List<Agent> agentsToInitOnError ) {
        Log.logf("nf_AgentInitializer", "Created %d...", hashCode());

        if (agents == null) {
            throw new IllegalArgumentException("validateDependencies: agents list can not be null!");
        }

        Log.logf("nf_AgentInitializer", "Agents to initialize: %d", agents.size());

        // All names are stored first so the lookup below can resolve dependencies on agents that
        // come later in the list.
        for (Agent agent : agents) {
            agentsByName.put(agent.getName(),agent);
        }

        this.agentsToInitOnError.addAll(agentsToInitOnError);
        if (agentsToInitOnError.isEmpty()) {
            Log.logf("nf_AgentInitializer", "No agents to initialize on error...");
        }

        // build the list of dependent agents
        for (Agent agent : agents) {
            // Each capability must match an agent name exactly, because the map lookup is
            // case-sensitive. The self-dependency checks ignore case.
            for (String dependencyName : agent.getCapabilities()) {
                Agent dependencyAgent = agentsByName.get(dependencyName);
                if (dependencyAgent == null) {
                    throw new IllegalArgumentException("Service agent " + dependencyName + " is not found!");
                }
                // If the same capability name is declared twice, the agent is added twice as a
                // dependent.
                List<Agent> dependents =
                        dependentsByName.computeIfAbsent(dependencyAgent.getName(), k -> new ArrayList<>());
                dependents.add(agent);
                Log.logf("nf_AgentInitializer",
                        "Service %s added as alert dependency to service %s",
                        agent.getName(), dependencyAgent.getName());
            }
        }
    }

    /**
     * This is a helper method to check and make sure no circular dependency exists
     * between agent and its dependencies.
     */
    private void checkCircularDependency(String agentName, Agent agent){
        // Agents are never removed on return, so reaching one agent by two paths (A to B to D and
        // A to C to D) also throws as circular.
        visited.add(agent);
        for(String dependencyName : agent.getCapabilities()) {
            if (agentName.equalsIgnoreCase(dependencyName)) {
                throw new IllegalArgumentException("Agents "+agentName+" and "+agent.getName()+
                    " has direct circular dependency! Fix it!");
            } else {
                Agent dependencyAgent = agentsByName.get(dependencyName);
                if( dependencyName == null ) {
                    throw new IllegalArgumentException("Check dependency list for service agent " +
                        agent.getName()+". It declares dependency on " + dependencyName +
                        " and that service agent is not in service provider map!");
                }
                if (visited.contains(dependencyAgent)) {
                    throw new IllegalArgumentException("You have circular dependency between "
                        +dependencyAgent.getName()+" and "+agent.getName());
                }
                checkCircularDependency(agentName, dependencyAgent);
            }
        }
    }

    /**
     * This method uses AgentsToInitOnError and verifies that they don't have
     * any dependencies, if they have then exception will be thrown.
     */
    public final void validateAgentsToInitOnError() {
        // Error-time agents must declare no capabilities; the first one that does aborts with an
        // exception.
        for(Agent agent : agentsToInitOnError) {
            if (!agent.getCapabilities().isEmpty()) {
                throw new IllegalArgumentException("ServiceProviderImpl:init:: " +
                    "agentsToInitOnError cannot have any dependencies!");
            }
        }
    }

    /**
     * iterate the list of Agents to find agents without dependencies and return it as list.
     * @return : List<Agent>
     */
    public final List<Agent> getIndependentAgents() {
        // Error-time agents are left out even with no dependencies; the order follows HashMap
        // iteration, not the input list.
        List<Agent> independentAgents = new ArrayList<>();
        for (Agent agent : agentsByName.values()) {
            if (!agentsToInitOnError.contains(agent)) {
                if (agent.getCapabilities().isEmpty()) {
                    independentAgents.add(agent);
                }
            }
        }

        // Do not allow all agents to have dependencies!
        if (independentAgents.isEmpty()) {
            throw new IllegalArgumentException("All service agents had dependencies! Check your configuration!");
        }

        return independentAgents;
    }

    /**
     * This method does the Agents dependencies sanity check,
     * in particular it checks dependency violation and circular
     * dependencies both direct and indirect.
     */
    public final void verifyDependencies(){
        for (Agent agent : agentsByName.values()) {
            final String agentName = agent.getName();
            /*No dependency violation*/
            if (agent.getCapabilities().isEmpty()) {
                Log.logf("nf_AgentInitializer",
                        "No dependency violations for agent %s", agentName);
            } else {
                for(String dependencyName : agent.getCapabilities()) {
                    /* Agent is dependent on itself? */
                    if (agentName.equalsIgnoreCase(dependencyName)) {
                        throw new IllegalArgumentException("Agent can not be dependent on itself!");
                    } else {
                        final Agent dependencyAgent = agentsByName.get(dependencyName);
                        if (dependencyName == null) {
                            throw new IllegalArgumentException("Check dependency list for service agent " +
                                    agent.getName() + ". It declares dependency on " + dependencyName +
                                    " and that service agent is not in service provider map!");
                        }

                        /*Check for circular dependencies*/
                        checkCircularDependency(agentName, dependencyAgent);
                        // Reset so the next walk starts with an empty path and earlier walks don't
                        // count as cycles.
                        visited.clear();
                    }
                }
            }
        }
    }

    /** What the platform reads while it checks the dependencies itself. */
    @NonNull
    public final Map<String, Agent> getAgentsByName() {
        return agentsByName;
    }

    @NonNull
    public final List<Agent> getVisited() {
        return visited;
    }

    public final void checkDependency(String agentName, Agent agent) {
        checkCircularDependency(agentName, agent);
    }

    @NonNull
    public final List<Agent> getAgentsToInitOnError() {
        return agentsToInitOnError;
    }

    @NonNull
    public final List<Agent> getDependents(String agentName) {
        // Null or unknown names yield an empty immutable list, never null.
        if (agentName == null) {
            return Collections.emptyList();
        }
        final List<Agent> dependents = dependentsByName.get(agentName);
        // The stored list is returned directly, not a copy.
        return  dependents == null ? Collections.emptyList() : dependents;
    }

    /**
     * This method checks the readiness of each agent.
     * @return true if every agent is ready.
     */
    public final boolean isAllReady() {
        // Stops at the first agent that isn't ready; an empty agent set counts as all ready.
        for (Agent agent : agentsByName.values()) {
            if (!agent.isReady()) {
                return false;
            }
        }

        return true;
    }
}
